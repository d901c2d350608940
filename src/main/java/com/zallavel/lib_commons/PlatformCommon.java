/*
 * Declares the full set of calls a channel adapter must answer: SDK and single-player SDK setup,
 * reward video, interstitial and banner ads, activity lifecycle hooks, permission, login and exit.
 * PlatformManager holds one implementation and forwards its static calls here.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

/**
 * 各渠道平台（广告、联运 SDK）的统一接口
 */
public interface PlatformCommon {
    void initSDK(ViewGroup container, SfAdConfig adConfig, Activity mainActivity, SfAdInitListener adInitListener);

    void showVideoAd(Activity activity, String adKey, SfRewardVideoListener videoListener);

    void initVideoAd(Activity mainActivity, Map<String, String> adkeyMap, boolean isInBundle);

    void showInsertAd(Activity mainActivity, String adId);

    void initInsertAd(ViewGroup container, Map<String, String> insertKeyMap, Activity mainActivity, SfInsertAdListener insertAdListener);

    /**
     * In the Xiaomi adapter, a true setTopAD puts the banner holder topAdOffset pixels from the
     * top, so an offset of 15 gives a holder y of 15.
     */
    void initBanner(ViewGroup container, String float_ad_id, boolean isTestModel, boolean setTopAD, Integer topAdOffset, Integer bottomAdOffset, Activity mainActivity, SfBannerListener bannerListener);

    void loadBanner(Activity mainActivity, ViewGroup container);

    void showExistBanner();

    void hideBanner();

    void destroyAd();

    void onPause();

    void onResume();

    void onDestroy(Activity mainActivity);

    void requestPermission(Activity mainActivity);

    void initDanJiSdk(Application mainApplication, SfAdConfig adsConfig_sdk, SfAdInitListener adInitListener);

    void exit();

    void Login(Context context);

    void GetVerifiedInfo();

    void jumpLeisureSubject();

    void resizeBanner(int left, int top, int width, int height);
}
