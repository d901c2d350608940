// Stand-in for the Xiaomi mediation ad SDK's splash ad: a plain placeholder view shows for the
// config's timeout, then the ad is dismissed.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdSplash {
    private final Context context;
    private final String adId;

    public MMAdSplash(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        MMAdError error = MMAdError.check(adId);
        if (error != null) {
            listener.onError(error);
            return;
        }
        View adView = new View(context);
        adView.setBackgroundColor(Color.rgb(0x1e, 0x6f, 0xd9));
        config.splashContainer.addView(adView);
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(listener::onAdDismissed, config.splashAdTimeOut);
    }

    public interface SplashAdInteractionListener {
        void onAdSkip();

        void onError(MMAdError mmAdError);

        void onAdDismissed();

        void onAdClicked();

        void onAdShow();
    }
}
