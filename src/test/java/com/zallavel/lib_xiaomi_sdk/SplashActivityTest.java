/*
 * Drives the splash screen through Robolectric, starting it from the intent AppActivity fires, so
 * that intent carries the 3000 ms timeout. The tests check four things: the ad view is added; a
 * back press does not close the screen; the screen closes only when the ad's dismissal fires at
 * the timeout; and an ad error closes it at once. They also check that a dismissal during pause
 * waits until resume. The main looper's clock moves only in idle, so delayed posts run only there.
 */
package com.zallavel.lib_xiaomi_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.sdk_manager.PlatformManager;

import java.time.Duration;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppActivityTest;
import org.cocos2dx.javascript.SdkManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private AppActivity app;
    private Intent splashIntent;

    /** Starts the app, which opens the splash screen with its timeout. */
    @Before
    public void startApp() throws Exception {
        app = AppActivityTest.startFreshApp();
        splashIntent = shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void showsAdAndFinishesOnceDismissedAfterTimeout() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        splash.onBackPressed();
        // 2500 ms falls short of the 3000 ms timeout, so the dismissal has not run yet; the next
        // 500 ms reaches it.
        idle(2500);
        assertFalse(splash.isFinishing());
        idle(500);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void finishesAtOnceOnAdError() {
        SfAdConfig config = new SfAdConfig();
        config.appId = "";
        // Re-inits with an empty app id and reruns SDK init, so the ad SDK is left uninitialized
        // and the splash load fails.
        PlatformManager.init(app, null, config);
        SdkManager.initSdk();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adEndedWhilePausedFinishesOnResume() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup();
        controller.pause();
        // The dismissal comes due while paused, yet finishing must wait for resume.
        idle(3000);
        assertFalse(controller.get().isFinishing());
        controller.resume();
        assertTrue(controller.get().isFinishing());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
