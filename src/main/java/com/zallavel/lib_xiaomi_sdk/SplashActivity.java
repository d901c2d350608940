/*
 * Shows a splash ad in its own activity and finishes as soon as the ad ends, fails or is skipped,
 * returning to whatever started it. The static sfAdConfig must be set before launch, because
 * onCreate reads splashId from it. The canJump flag ties the ad callbacks to the lifecycle: a
 * dismiss or skip that arrives while the activity is paused only sets the flag, and the next
 * onResume finishes the activity.
 */
package com.zallavel.lib_xiaomi_sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zallavel.lib_commons.SfAdConfig;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SplashActivity extends Activity {

    private MMAdSplash mAdSplash;
    /**
     * Ad load timeout in milliseconds, replaced in onCreate by the "timeout" intent extra if
     * present.
     */
    private int timeout = 1000;

    // 是否已经跳走了，如果在倒计时中间已经跳过，则需要把这个值设true
    // Splash界面会在OnResume时进行跳转，而增加这个变量可以让Splash不会只通过返回键跳回首页
    private boolean canJump = false;


    public static SfAdConfig sfAdConfig;

    public static Activity activity;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Intent intent = getIntent();
        timeout = intent != null ? intent.getIntExtra("timeout", 1000) : 1000;
        //1、创建开屏广告视图对象
        mAdSplash = new MMAdSplash(this, sfAdConfig.splashId);
        //2、调用onCreate()进行初始化
        mAdSplash.onCreate();
        //3、设置参数、设置回调，调用load（MMAdConfig, MMAdSplash.SplashAdInteractionListener）方法请求广告，展示开屏广告
        requestAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause so an ad callback arriving in the background defers finishing to the
        // next onResume.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace: dismiss while paused sets canJump true, then on return this branch finishes the
        // activity.
        if (canJump) {
            goDummyHomePage();
        }
        canJump = true;
    }

    private void requestAd() {

        mAdSplash.load(getAdConfig(), new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdSkip() {
                if (canJump) {
                    goDummyHomePage();
                } else {
                    canJump = true;
                }
            }

            @Override
            public void onError(MMAdError mmAdError) {
                // A load or display error finishes at once, whatever the lifecycle state.
                goDummyHomePage();
            }

            @Override
            public void onAdDismissed() {
                if (canJump) {
                    goDummyHomePage();
                } else {
                    canJump = true;
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }
        });
    }

    /**
     * Only finishes this activity; no other screen is started here.
     */
    private void goDummyHomePage() {
        finish();
    }

    /**
     * Back is swallowed so the user cannot leave before the ad ends.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }

    // 开屏页面配置
    private MMAdConfig getAdConfig() {

        MMAdConfig splashAdConfig = new MMAdConfig();
        // 如需支持 Applink 等特殊拉起方式，需要在广告配置中打开开关
        splashAdConfig.supportDeeplink = true;
        // Requested creative size, passed to the SDK with the timeout and container below.
        splashAdConfig.imageHeight = 1920;
        splashAdConfig.imageWidth = 1080;
        // 开屏广告超时时间（毫秒）
        splashAdConfig.splashAdTimeOut = timeout;

        // SDK 需要 Activity context
        splashAdConfig.setSplashActivity(this);

        // 展示开屏广告的容器
        splashAdConfig.setSplashContainer(findViewById(R.id.splash_container));

        return splashAdConfig;
    }
}
