// Stand-in for the Xiaomi mediation ad SDK's reward granted by a reward video.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
