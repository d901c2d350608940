/*
 * Starts the real AppActivity under Robolectric and checks the game-facing SdkManager calls end to
 * end through PlatformManager and the Xiaomi adapter. Outcomes are read from captured log lines
 * (JS callbacks show up there), toasts, the vibrator shadow and the banner holder view. Each test
 * gets a fresh activity, and its onCreate reruns PlatformManager.init and SDK init. That undoes
 * any earlier test that swapped in an empty config.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_xiaomi_sdk.SplashActivity;
import com.zallavel.sdk_manager.PlatformManager;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private AppActivity activity;
    private ViewGroup content;

    @Before
    public void startApp() throws Exception {
        activity = startFreshApp();
        content = activity.findViewById(android.R.id.content);
    }

    /** Starts the app with an empty log. */
    public static AppActivity startFreshApp() {
        ShadowLog.clear();
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void startJoinsSdkManagerAndOpensSplash() {
        assertSame(activity, SdkManager.appActivity);
        assertTrue(logged("广告SDK初始化成功"));
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(3000, splash.getIntExtra("timeout", 0));
    }

    @Test
    public void rewardVideoCallsJsOnlyForKnownType() {
        // With the known type "1", the first argument comes back as the JS call onDouble(). The
        // unknown type "99" produces no call, and neither path shows a toast.
        SdkManager.showVideoAd("onDouble", "1");
        SdkManager.showVideoAd("onUnknown", "99");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("onDouble()"));
        assertFalse(logged("onUnknown()"));
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void rewardVideoToastsOnUiThreadWhenAdCannotLoad() throws Exception {
        SfAdConfig config = new SfAdConfig();
        config.appId = "";
        PlatformManager.init(activity, content, config);
        SdkManager.initSdk();
        // showVideoAd runs off the main thread, as a bridge call would. The toast appears only
        // after the main looper idles, so it is posted to the UI thread.
        Thread js = new Thread(() -> SdkManager.showVideoAd("onDouble", "1"));
        js.start();
        js.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无广告,请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(logged("onDouble()"));
    }

    @Test
    public void bannerLoadsOnceAtScreenBottomAndToggles() {
        SdkManager.showBanner();
        shadowOf(Looper.getMainLooper()).idle();
        // The holder is the content view's last child, added when the banner is first set up.
        ViewGroup holder = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(1, holder.getChildCount());
        // The bottom placement puts the holder 90 px above HeightAndWidthUtil.screenHeight, so a
        // screenHeight of 1920 would give y 1830.
        assertEquals(HeightAndWidthUtil.screenHeight - 90, holder.getY(), 0);

        SdkManager.hideBanner();
        assertEquals(View.GONE, holder.getVisibility());
        // A second showBanner only makes the existing holder visible again. It loads no new ad, so
        // the child count stays 1.
        SdkManager.showBanner();
        assertEquals(View.VISIBLE, holder.getVisibility());
        assertEquals(1, holder.getChildCount());
        assertTrue(logged("onBannerLoaded"));
    }

    @Test
    public void insertAdShowsPreloadedSlotAndReportsSuccess() {
        Recorder recorder = new Recorder();
        // Preloads one slot under key "1" with the recorder as listener, then asks SdkManager to
        // show insert ad "12". The recorder must end with "succeed".
        PlatformManager.initInsertAd(Collections.singletonMap("1", "YOUR_INSERT_AD_ID_1"), recorder);
        SdkManager.showInsertAd("12");
        assertEquals("succeed", recorder.result);
    }

    @Test
    public void shakeIsShortOnlyForTypeOne() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        SdkManager.shake(1);
        // getMilliseconds reports the most recent vibration: 100 ms for type 1, 140 ms for type 3.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        SdkManager.shake(3);
        assertEquals(140, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void sdkInitReportsSuccessAndEmptyIdsAsFailures() {
        // The startup single-player init logged success because AppActivity's config has a
        // non-empty id and key.
        assertTrue(logged("联运sdk初始化成功"));
        SfAdConfig config = new SfAdConfig();
        config.appId = "";
        config.appKey = "";
        PlatformManager.init(activity, content, config);
        Recorder ad = new Recorder();
        Recorder danji = new Recorder();
        PlatformManager.initSDK(ad);
        PlatformManager.initDanJiSDK(activity.getApplication(), danji);
        // The ad SDK's failure message is its error code as text. The single-player failure is
        // checked only for its prefix, since its text comes from that SDK.
        assertEquals("failed " + MiMoNewSdk.ERROR_EMPTY_APP_ID, ad.result);
        assertTrue(danji.result.startsWith("failed "));
    }

    private static boolean logged(String text) {
        // Substring match over every log line captured since startFreshApp cleared the log.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    /**
     * Keeps only the last outcome; result stays null if neither callback runs.
     */
    private static class Recorder implements SfAdInitListener {
        String result;

        @Override
        public void onSucceed() {
            result = "succeed";
        }

        @Override
        public void onFailed(String msg) {
            result = "failed " + msg;
        }
    }
}
