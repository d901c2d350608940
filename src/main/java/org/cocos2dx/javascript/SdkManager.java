/*
 * Bridges a Cocos2d-x JavaScript game to an ad and platform SDK reached through PlatformManager,
 * with static methods for ads, a platform SDK, banners and vibration. preloadAd fills two static
 * maps from type keys to ad IDs, then sets up the banner, rewarded-video and interstitial ads. The
 * show and hide calls pass through the static appActivity, moving work onto the UI thread or the
 * GL thread. A reward can call back into the game by running a JavaScript function by name.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkManager {
    /**
     * Must be assigned before any method that uses it runs (showVideoAd's callbacks, showBanner,
     * hideBanner, shake, showInsertAd), otherwise they throw NullPointerException.
     */
    public static AppActivity appActivity;

    /**
     * Starts true and is set back to true by each initBanner call, so the next showBanner loads a
     * new banner rather than re-showing the old one.
     */
    private static boolean loadBannerFirst = true;

    /**
     * Maps rewarded-video type keys, the same strings as the Def constants, to ad IDs; filled by
     * preloadAd.
     */
    private static Map<String, String> videoMap = new HashMap<>();
    private static Map<String, String> insertMap = new HashMap<>();
    private static String loginUid = null;


    /**
     * Logs the result only; no state here depends on whether initialization succeeded.
     */
    public static void initSdk() {
        PlatformManager.initSDK(new SfAdInitListener() {

            @Override
            public void onSucceed() {
                Log.d("---", "------------广告SDK初始化成功----------------");
            }

            @Override
            public void onFailed(String msg) {
                Log.d("---", "------------广告SDK初始化----------------");

            }
        });
    }


    /**
     * Map.put replaces existing entries, so calling this more than once leaves both maps with the
     * same contents and just repeats the three setup calls.
     */
    public static void preloadAd() {
        videoMap.put("0", "YOUR_VIDEO_AD_ID_0");
        videoMap.put("1", "YOUR_VIDEO_AD_ID_1");
        videoMap.put("2", "YOUR_VIDEO_AD_ID_2");
        videoMap.put("3", "YOUR_VIDEO_AD_ID_3");
        videoMap.put("4", "YOUR_VIDEO_AD_ID_4");
        videoMap.put("5", "YOUR_VIDEO_AD_ID_5");
        // Several type keys share one ID: for example, types "6", "7", "8", "10" and "11" all
        // resolve to the same ID as type "1".
        videoMap.put("6", "YOUR_VIDEO_AD_ID_1");
        videoMap.put("7", "YOUR_VIDEO_AD_ID_1");
        videoMap.put("8", "YOUR_VIDEO_AD_ID_1");
        videoMap.put("9", "YOUR_VIDEO_AD_ID_9");
        videoMap.put("10", "YOUR_VIDEO_AD_ID_1");
        videoMap.put("11", "YOUR_VIDEO_AD_ID_1");

        // Only type key "1" is registered for interstitials, and it is the key showInsertAd shows.
        insertMap.put("1", "YOUR_INSERT_AD_ID_1");



        // Maps are filled first because initVideoAd and initInsertAd receive them as arguments.
        initBanner();
        initVideoAd(videoMap);
        initInsertAd(insertMap);
    }

    /**
     * 预加载视频广告
     */
    public static void initVideoAd(Map<String, String> map) {
        // Passes the whole type-to-ID map to PlatformManager; showVideoAd later names an entry
        // only by its type key.
        PlatformManager.initVideoAd(map, true);
    }

    /**
     * 显示视频广告
     *
     * @param funName 奖励回调的JS函数名
     * @param type    视频广告类型
     */
    public static void showVideoAd(String funName, String type) {
        Log.d("---", "---------------------------" + type);
        // type should be one of the keys put into videoMap, such as Def.GetBait = "3".
        PlatformManager.showVideoAd(type, new SfRewardVideoListener() {
            @Override
            public void onVideoAdLoaded() {
            }

            @Override
            public void onVideoAdShow() {
            }

            @Override
            public void onVideoAdReward() {
                // The callback is re-posted to the GL thread so the script runs on the game's
                // JavaScript thread, not on whatever thread the listener is called on.
                appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // funName must be a bare function name the game can call: "onReward"
                        // becomes the script "onReward()", run with no arguments.
                        Cocos2dxJavascriptJavaBridge.evalString(funName + "()");
                    }
                });

            }

            @Override
            public void onVideoAdFailed(String msg) {
                // Toast needs the UI thread, so the failure message is posted there instead of
                // being shown on the callback thread.
                appActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(appActivity, "暂无广告,请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }


    public static void initBanner() {
        // This only registers the listener and marks the new banner as not loaded yet. Nothing is
        // shown until showBanner runs.
        loadBannerFirst = true;
        PlatformManager.initBanner(false, false, null, 0, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                Log.d("---", "--------onBannerLoaded--------------");
            }

            @Override
            public void onBannerFailed(String msg) {
                Log.d("---", "--------banner加载失败--------------");
            }


            @Override
            public void onBannerClosed() {
                Log.d("---", "--------onBannerClosed--------------");
            }
        });
    }

    public static void showBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first call loads the banner and later calls only re-show it. The flag is
                // read and written on the UI thread alone, so it flips once per initBanner.
                if (loadBannerFirst) {
                    loadBannerFirst = false;
                    PlatformManager.loadBanner();
                } else {
                    PlatformManager.showExistBanner();
                }
            }
        });
    }

    /**
     * Posted to the UI thread like showBanner; it does not touch loadBannerFirst, so a later
     * showBanner re-shows the existing banner.
     */
    public static void hideBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideBanner();
            }
        });
    }

    /**
     * 联运sdk初始化
     *
     * @param application 应用实例
     */
    public static void initDanjiSdk(Application application) {
        // Unlike the other methods it takes the Application directly, so it does not depend on
        // appActivity being set.
        PlatformManager.initDanJiSDK(application, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "----联运sdk初始化成功-----");
            }

            @Override
            public void onFailed(String msg) {
                Log.d("---", "----联运sdk初始化失败" + msg);
            }
        });
    }


    /**
     * 游戏内震动
     */
    public static void shake(int type) {
        Vibrator vibrator = (Vibrator) appActivity.getSystemService(
                Context.VIBRATOR_SERVICE);
        // Type 1 vibrates for 100 ms and any other value for 140 ms; for example, shake(2) gives
        // 140 ms.
        vibrator.vibrate(type == 1 ? 100 : 140);
    }


    /**
     * Names the type keys used by the game: "0" to "11" match the videoMap keys, while "12" to
     * "15" are not put into either map here.
     */
    class Def {
        public static final String FreeSlot = "0";
        public static final String doubleReceive = "1";
        public static final String OpenGift = "2";
        public static final String GetBait = "3";
        public static final String GetGoldBait = "4";
        public static final String LevelUpFishing = "5";
        public static final String DoubleSell = "6";
        public static final String AquemSell = "7";
        public static final String AquemBuySlot = "8";
        public static final String QiPaoReward = "9";
        public static final String GetPlayer = "10";
        public static final String GetOtherFish = "11";
        public static final String InsertFishingEnd = "12";
        public static final String InsertLevelUpItem = "13";
        public static final String InsertShare = "14";
        public static final String InsertReceiveOff = "15";
    }


    /**
     * 初始化插屏广告
     */
    public static void initInsertAd(Map<String, String> map) {
        // Both listener callbacks are empty, so a failed interstitial setup is not reported
        // anywhere.
        PlatformManager.initInsertAd(map, new SfAdInitListener() {
            @Override
            public void onSucceed() {
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }


    /**
     * 显示插屏广告
     */
    public static void showInsertAd(String type) {
        // Posted to the UI thread and always shows the interstitial registered under key "1" in
        // preloadAd.
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showInsertAd("1");
            }
        });
    }

}
