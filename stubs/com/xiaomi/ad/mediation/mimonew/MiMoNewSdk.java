// Stand-in for the Xiaomi mediation ad SDK's entry point: no ad network is reached; init succeeds
// for any non-empty app id, and the ad objects load only after it has.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    public static final int ERROR_EMPTY_APP_ID = -1;

    private static boolean initialized;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config, IMediationConfigInitListener listener) {
        initialized = appId != null && !appId.isEmpty();
        if (initialized) {
            listener.onSuccess();
        } else {
            listener.onFailed(ERROR_EMPTY_APP_ID);
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
