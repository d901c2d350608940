package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_xiaomi_sdk.SplashActivity;
import com.zallavel.sdk_manager.PlatformManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's main activity: hands the platform layer its activity, banner container and ad
 * config, starts the SDKs, preloads the ads and then opens the splash screen.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppActivityTest checks that SdkManager holds this exact activity.
        SdkManager.appActivity = this;

        SfAdConfig adConfig = new SfAdConfig();
        adConfig.appId = "YOUR_APP_ID";
        adConfig.appName = "YOUR_APP_NAME";
        adConfig.appKey = "YOUR_APP_KEY";
        adConfig.splashId = "YOUR_SPLASH_AD_ID";
        adConfig.bannerId = "YOUR_BANNER_AD_ID";
        // PlatformManager methods read these stored values, so this comes before the SdkManager
        // calls below.
        PlatformManager.init(this, findViewById(android.R.id.content), adConfig);

        SdkManager.initDanjiSdk(getApplication());
        SdkManager.initSdk();
        SdkManager.preloadAd();

        // Static hand-off, set before the splash screen is started.
        SplashActivity.sfAdConfig = adConfig;
        // The timeout is in milliseconds. SplashActivityTest sees the splash finish once 3000 ms
        // have passed.
        startActivity(new Intent(this, SplashActivity.class).putExtra("timeout", 3000));
    }
}
