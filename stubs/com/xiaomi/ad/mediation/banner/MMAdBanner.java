// Stand-in for the Xiaomi mediation ad SDK's banner ad: a plain placeholder view is the ad.
package com.xiaomi.ad.mediation.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdBanner {
    private final Context context;
    private final String adId;
    private View adView;

    public MMAdBanner(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    public void onCreate() {
    }

    public void loadAndShow(MMAdConfig config, BannerAdInteractionListener listener) {
        MMAdError error = MMAdError.check(adId);
        if (error != null) {
            listener.onError(error);
            return;
        }
        adView = new View(context);
        adView.setBackgroundColor(Color.DKGRAY);
        config.bannerContainer.addView(adView, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        listener.onAdLoad();
        listener.onAdShow();
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    public interface BannerAdInteractionListener {
        void onAdShow();

        void onError(MMAdError error);

        void onAdDismissed();

        void onAdClicked();

        void onAdLoad();
    }
}
