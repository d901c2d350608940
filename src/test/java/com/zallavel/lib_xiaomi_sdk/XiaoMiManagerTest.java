/*
 * Exercises the Xiaomi adapter's banner directly, bypassing PlatformManager. Each test builds a
 * banner whose listener appends its events to a string, then checks the holder view's position,
 * size and children. The app start in startApp has already initialized the ad SDK, so an empty ad
 * id is the load failure tested here.
 */
package com.zallavel.lib_xiaomi_sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.zallavel.lib_commons.SfBannerListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppActivityTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XiaoMiManagerTest {

    private final XiaoMiManager manager = new XiaoMiManager();
    private final StringBuilder events = new StringBuilder();
    private AppActivity activity;
    private ViewGroup content;

    @Before
    public void startApp() throws Exception {
        activity = AppActivityTest.startFreshApp();
        content = activity.findViewById(android.R.id.content);
    }

    @Test
    public void topBannerIsPlacedAtItsOffset() {
        ViewGroup holder = initBanner(true, "YOUR_BANNER_AD_ID");
        manager.loadBanner(activity, content);
        // The main looper is idled before the checks, so any work the adapter posts to the UI
        // thread has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15, holder.getY(), 0);
        assertEquals("loaded;", events.toString());
    }

    @Test
    public void resizeBannerSetsHolderBounds() {
        ViewGroup holder = initBanner(false, "YOUR_BANNER_AD_ID");
        manager.resizeBanner(10, 20, 300, 50);
        assertEquals(300, holder.getLayoutParams().width);
        assertEquals(50, holder.getLayoutParams().height);
        assertEquals(10, holder.getX(), 0);
        assertEquals(20, holder.getY(), 0);
    }

    @Test
    public void destroyAdRemovesBanner() {
        ViewGroup holder = initBanner(false, "YOUR_BANNER_AD_ID");
        manager.loadBanner(activity, content);
        // No idle is needed, because loadBanner puts the ad view into the holder before it
        // returns.
        assertEquals(1, holder.getChildCount());
        manager.destroyAd();
        assertEquals(0, holder.getChildCount());
    }

    @Test
    public void bannerLoadErrorReachesListener() {
        // An empty ad id fails the load: the holder stays empty and onBannerFailed receives the
        // error's message.
        ViewGroup holder = initBanner(false, "");
        manager.loadBanner(activity, content);
        assertEquals(0, holder.getChildCount());
        assertEquals("failed empty ad id;", events.toString());
    }

    private ViewGroup initBanner(boolean setTopAD, String adId) {
        manager.initBanner(content, adId, false, setTopAD, 15, 0, activity, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                events.append("loaded;");
            }

            @Override
            public void onBannerFailed(String msg) {
                events.append("failed ").append(msg).append(';');
            }

            @Override
            public void onBannerClosed() {
                events.append("closed;");
            }
        });
        // Relies on initBanner appending its holder as the container's last child.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }
}
