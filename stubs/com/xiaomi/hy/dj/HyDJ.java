// Stand-in for the Xiaomi single-player SDK: no Xiaomi account service exists here, so init only
// checks that it was given an app id and key.
package com.xiaomi.hy.dj;

import android.app.Application;

public class HyDJ {

    public static void init(Application application, String appId, String appKey, InitCallback callback) {
        if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
            callback.onInitFail("appId or appKey is empty");
        } else {
            callback.onInitCompleted();
        }
    }
}
