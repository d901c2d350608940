/*
 * Reward video progress: loaded, shown, reward granted, or failure.
 */
package com.zallavel.lib_commons;

/**
 * 激励视频广告回调
 */
public interface SfRewardVideoListener {
    void onVideoAdLoaded();

    void onVideoAdShow();

    void onVideoAdReward();

    void onVideoAdFailed(String msg);
}
