/*
 * Keeps one fixed adapter plus the activity, banner container and config given to init. It
 * forwards each static call to the adapter with those stored values filled in, so callers pass
 * only what changes per call. All of this state is static and shared by every caller. Calling init
 * again replaces it, which is how the tests swap in an empty app id.
 */
package com.zallavel.sdk_manager;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.lib_xiaomi_sdk.XiaoMiManager;

import java.util.Map;

/**
 * Static facade over the platform adapter; this project holds only the Xiaomi one. init must run
 * first, from the app's start, so that every call below has the activity, container and config.
 */
public class PlatformManager {

    /**
     * Created when the class loads and never reassigned, so every call reaches this same adapter
     * instance.
     */
    private static final PlatformCommon platform = new XiaoMiManager();

    private static Activity mainActivity;
    private static ViewGroup container; // 横幅广告所在的父布局
    private static SfAdConfig adConfig;

    /**
     * Only stores the references and checks nothing, so a null container or config is passed on as
     * is; SplashActivityTest passes a null container.
     */
    public static void init(Activity activity, ViewGroup adContainer, SfAdConfig config) {
        mainActivity = activity;
        container = adContainer;
        adConfig = config;
    }

    public static void initSDK(SfAdInitListener listener) {
        platform.initSDK(container, adConfig, mainActivity, listener);
    }

    public static void initVideoAd(Map<String, String> map, boolean isInBundle) {
        platform.initVideoAd(mainActivity, map, isInBundle);
    }

    public static void showVideoAd(String type, SfRewardVideoListener listener) {
        platform.showVideoAd(mainActivity, type, listener);
    }

    public static void initBanner(boolean isTestModel, boolean setTopAD, Integer topAdOffset, Integer bottomAdOffset, SfBannerListener listener) {
        // Reads bannerId from the stored config, so this throws NullPointerException unless init
        // ran first with a non-null config.
        platform.initBanner(container, adConfig.bannerId, isTestModel, setTopAD, topAdOffset, bottomAdOffset, mainActivity, listener);
    }

    public static void loadBanner() {
        platform.loadBanner(mainActivity, container);
    }

    public static void showExistBanner() {
        platform.showExistBanner();
    }

    public static void hideBanner() {
        platform.hideBanner();
    }

    public static void initDanJiSDK(Application application, SfAdInitListener listener) {
        platform.initDanJiSdk(application, adConfig, listener);
    }

    public static void initInsertAd(Map<String, String> map, SfAdInitListener listener) {
        // Wraps the caller's SfAdInitListener in an SfInsertAdListener. That lets one listener
        // type serve both SDK init and interstitial preload.
        platform.initInsertAd(container, map, mainActivity, new SfInsertAdListener() {
            @Override
            public void onSucceed() {
                listener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                listener.onFailed(msg);
            }
        });
    }

    public static void showInsertAd(String key) {
        platform.showInsertAd(mainActivity, key);
    }
}
