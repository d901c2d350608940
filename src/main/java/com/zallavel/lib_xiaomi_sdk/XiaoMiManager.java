/*
 * Adapts the Xiaomi mediation ad SDK and the HyDJ standalone-game SDK to the PlatformCommon
 * interface. Reward video and full-screen interstitial units are created in initVideoAd and
 * initInsertAd and stored under the caller's keys; showVideoAd and showInsertAd look a unit up by
 * that key, load a fresh ad, and show it the moment it loads. The banner path starts in
 * initBanner, which builds a FrameLayout container, fills bannerAdConfig and has
 * HeightAndWidthUtil position the container; loadBanner depends on that setup. showExistBanner,
 * hideBanner and resizeBanner all act on that same container.
 */
package com.zallavel.lib_xiaomi_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.banner.MMAdBanner;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;

import java.util.HashMap;
import java.util.Map;

public class XiaoMiManager implements PlatformCommon {

    private String TAG = "---";
    private ViewGroup mContainer;
    /**
     * Set by either the completion or the reward callback and reported once on close, so an ad
     * that fires both still rewards only once.
     */
    private boolean hasReward = false;

    private MMAdBanner mAdBanner; // 横幅广告
    private SfInsertAdListener sfInsertAdListener;
    private SfBannerListener sfBannerListener;
    /**
     * Filled once in initBanner and reused by every loadBanner call.
     */
    private MMAdConfig bannerAdConfig = new MMAdConfig();
    /**
     * Keys are the caller's keys; values are units created from the mapped ad ids.
     */
    private Map<String, MMAdRewardVideo> mmAdRewardVideoMap = new HashMap<>();// 激励视频
    private Map<String, MMAdFullScreenInterstitial> mmAdFullScreenInterstitialMap = new HashMap<>();// 插屏


    /**
     * 横幅广告栏是否放在顶部（true），否则放在底部（false）
     */
    private boolean isInTop = false;

    /*
    *
     * 用于控制横幅广告栏距离顶部或者底部 的距离，默认为0，根据实际需求进行更改
    */
    private Integer numSub = 0;


    @Override
    public void initSDK(ViewGroup container, SfAdConfig adConfig, Activity mainActivity, SfAdInitListener adInitListener) {

        // ---------------------------------------------小米原生广告----------------------------------
        MiMoNewSdk.init(mainActivity, adConfig.appId, adConfig.appName, new MIMOAdSdkConfig.Builder()
                .setDebug(adConfig.isDebug).setStaging(adConfig.isDebug).build(), new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                adInitListener.onSucceed();

                Log.d(TAG, "--------------小米sdk初始化成功--------------");
            }

            @Override
            public void onFailed(int errCode) {
                adInitListener.onFailed("" + errCode);
                Log.d(TAG, "--------------小米sdk初始化失败----------" + errCode);
            }
        });
    }

    @Override
    public void showVideoAd(final Activity activity, String adKey, SfRewardVideoListener videoListener) {
        // ---------------------------------------------小米原生广告----------------------------------
        MMAdRewardVideo rewardVideo = mmAdRewardVideoMap.get(adKey);
        if (rewardVideo != null) {
            // Built anew for every show, tying the ad to the calling activity.
            MMAdConfig adConfig = new MMAdConfig();
            adConfig.imageWidth = 1080;
            adConfig.imageHeight = 1920;
            adConfig.setRewardVideoActivity(activity);
            rewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoadError(MMAdError error) {
                    videoListener.onVideoAdFailed(error.errorMessage);
                }

                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                    // Loaded is reported first, then the ad is shown straight away below.
                    videoListener.onVideoAdLoaded();
                    mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                        @Override
                        public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                            videoListener.onVideoAdShow();
                        }

                        @Override
                        public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                            videoListener.onVideoAdFailed(mmAdError.errorMessage);
                        }

                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {

                            // Finishing the video counts as earning the reward.
                            hasReward = true;

                        }

                        @Override
                        public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                            // Trace: complete and reward both fire, flag is true, one
                            // onVideoAdReward on close, then reset; a skip without either leaves
                            // it false and no reward is sent.
                            if (hasReward) {
                                videoListener.onVideoAdReward();
                                hasReward = false;
                            }
                        }

                        @Override
                        public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                            hasReward = true;
                        }

                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                        }

                        @Override
                        public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

                        }
                    });
                    mmRewardVideoAd.showAd(activity);
                }
            });
        }
    }

    @Override
    public void initVideoAd(Activity mainActivity, Map<String, String> adkeyMap, boolean isInBundle) {
        // ---------------------------------------------小米原生广告----------------------------------
        for (Map.Entry<String, String> entry : adkeyMap.entrySet()) {
            // Each unit is created and initialised once; a later call with the same key replaces
            // the stored unit.
            MMAdRewardVideo rewardVideo = new MMAdRewardVideo(mainActivity, entry.getValue());
            rewardVideo.onCreate();
            mmAdRewardVideoMap.put(entry.getKey(), rewardVideo);
        }
    }

    @Override
    public void showInsertAd(Activity mainActivity, String adId) {
        // ---------------------------------------------小米原生广告----------------------------------

        final MMAdFullScreenInterstitial fullscreen = mmAdFullScreenInterstitialMap.get(adId);
        // Unknown keys are ignored silently; load errors are reported to sfInsertAdListener.
        if (fullscreen != null) {
            MMAdConfig adConfig = new MMAdConfig();
            adConfig.supportDeeplink = true;
            adConfig.imageHeight = 1920;
            adConfig.imageWidth = 1080;
            adConfig.setInsertActivity(mainActivity);
            fullscreen.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                @Override
                public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                    if (sfInsertAdListener != null) {
                        // Listener is null-checked because it is only assigned when initInsertAd
                        // has at least one entry.
                        sfInsertAdListener.onFailed(error.errorMessage);
                    }
                }

                @Override
                public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd fullscreenAd) {
                    fullscreenAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                        @Override
                        public void onAdShown(MMFullScreenInterstitialAd fullscreenAd) {
                            if (sfInsertAdListener != null) {
                                // Success means the ad was shown, not merely loaded.
                                sfInsertAdListener.onSucceed();
                            }
                        }

                        @Override
                        public void onAdRenderFail(MMFullScreenInterstitialAd fullscreenAd, int code, String msg) {
                            if (sfInsertAdListener != null) {
                                sfInsertAdListener.onFailed(msg);
                            }
                        }

                        @Override
                        public void onAdVideoComplete(MMFullScreenInterstitialAd fullscreenAd) {

                        }

                        @Override
                        public void onAdVideoSkipped(MMFullScreenInterstitialAd fullscreenAd) {

                        }

                        @Override
                        public void onAdClosed(MMFullScreenInterstitialAd fullscreenAd) {

                        }

                        @Override
                        public void onAdClicked(MMFullScreenInterstitialAd fullscreenAd) {

                        }
                    });
                    fullscreenAd.showAd(mainActivity);
                }
            });
        }
    }

    @Override
    public void initInsertAd(ViewGroup container, Map<String, String> insertKeyMap, Activity mainActivity, SfInsertAdListener insertAdListener) {
        // ---------------------------------------------小米原生广告----------------------------------
        for (Map.Entry<String, String> entry : insertKeyMap.entrySet()) {
            // Entry value is the ad unit id, entry key is the lookup key for showInsertAd.
            MMAdFullScreenInterstitial fullscreen = new MMAdFullScreenInterstitial(mainActivity, entry.getValue());
            fullscreen.onCreate();
            mmAdFullScreenInterstitialMap.put(entry.getKey(), fullscreen);
            // Assigned inside the loop, so an empty key map leaves any earlier listener in place.
            this.sfInsertAdListener = insertAdListener;
        }
    }

    @Override
    public void initBanner(ViewGroup container, String float_ad_id, boolean isTestModel, boolean setTopAD, Integer topAdOffset, Integer bottomAdOffset, Activity mainActivity, SfBannerListener bannerListener) {
        // ---------------------------------------------小米原生广告----------------------------------

        HeightAndWidthUtil.getScreenHeightAndWidth(mainActivity);
        mContainer = new FrameLayout(mainActivity);
        sfBannerListener = bannerListener;

        // Full width, height taken from the ad content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mAdBanner = new MMAdBanner(mainActivity, float_ad_id);
        mAdBanner.onCreate();
        bannerAdConfig.supportDeeplink = true;
        // Image size is the requested creative; view size is the on-screen banner size.
        bannerAdConfig.imageWidth = 640;
        bannerAdConfig.imageHeight = 320;
        bannerAdConfig.viewWidth = 600;
        bannerAdConfig.viewHeight = 90;
        bannerAdConfig.setBannerContainer(mContainer);
        bannerAdConfig.setBannerActivity(mainActivity);
        // Adds the container to the caller's view; the banner itself appears only after
        // loadBanner.
        container.addView(mContainer, layoutParams);
        // 第一步：先确定广告是放在上面还是放在下面
        if (setTopAD) {
            numSub = topAdOffset;
        } else {
            numSub = bottomAdOffset;
        }
        // 第二步：先确定第一步中的广告距离上面或者下面的距离，然后再确定是向上移，还是向下移
        HeightAndWidthUtil.getBannerHeightAndWidth(mContainer, setTopAD, numSub);
    }

    @Override
    public void loadBanner(Activity mainActivity, final ViewGroup container) {
        // Does nothing until initBanner has created the banner.
        if (mAdBanner != null) {
            // 加载并展示横幅广告
            mAdBanner.loadAndShow(bannerAdConfig, new MMAdBanner.BannerAdInteractionListener() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onError(MMAdError error) {
                    Log.e(TAG, error.toString());
                    sfBannerListener.onBannerFailed(error.errorMessage);
                }

                @Override
                public void onAdDismissed() {
                    // Clears the ad views from the container without requesting a new layout pass,
                    // then reports the close.
                    mContainer.removeAllViewsInLayout();
                    sfBannerListener.onBannerClosed();

                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdLoad() {
                    sfBannerListener.onBannerLoaded();
                }
            });
        }
    }
    @Override
    public void showExistBanner() {
        // Only toggles visibility, so a hidden banner returns without reloading.
        if (mContainer != null) {
            mContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBanner() {
        if (mContainer != null) {
            // GONE also frees the space the container took in its parent.
            mContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void destroyAd() {
        // Only the banner is destroyed here; video and interstitial units are left as they are.
        mAdBanner.destroy();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy(Activity mainActivity) {
    }

    @Override
    public void requestPermission(Activity mainActivity) {
    }

    @Override
    public void initDanJiSdk(Application mainApplication, SfAdConfig adsConfig_sdk, SfAdInitListener adInitListener) {
        //游戏单机SDK-初始化
        HyDJ.init(mainApplication, adsConfig_sdk.appId, adsConfig_sdk.appKey, new InitCallback() {
            @Override
            public void onInitCompleted() {
                adInitListener.onSucceed();
            }

            @Override
            public void onInitFail(String errorTip) {
                adInitListener.onFailed(errorTip);
            }
        });
    }

    @Override
    public void exit() {

    }

    @Override
    public void Login(Context context) {

    }

    @Override
    public void GetVerifiedInfo() {

    }

    @Override
    public void jumpLeisureSubject() {

    }

    @Override
    public void resizeBanner(int left, int top, int width, int height) {
        // Sets size and position directly; if called before the banner is first measured, the
        // pre-draw listener will still reset Y later.
        ViewGroup.LayoutParams params = mContainer.getLayoutParams();
        params.width = width;
        params.height = height;
        mContainer.setX(left);
        mContainer.setY(top);
        mContainer.setLayoutParams(params);
    }
}
