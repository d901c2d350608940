// Stand-in for the Xiaomi mediation ad SDK's ad error.
package com.xiaomi.ad.mediation;

import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdError {
    public String errorMessage;

    public MMAdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** The error an ad with this id meets on load, or null when it can load. */
    public static MMAdError check(String adId) {
        if (!MiMoNewSdk.isInitialized()) {
            return new MMAdError("ad sdk not initialized");
        }
        return adId == null || adId.isEmpty() ? new MMAdError("empty ad id") : null;
    }

    @Override
    public String toString() {
        return "MMAdError: " + errorMessage;
    }
}
