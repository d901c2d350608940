/*
 * Banner outcome callbacks; a failure carries the ad error's message.
 */
package com.zallavel.lib_commons;

/**
 * 横幅广告回调
 */
public interface SfBannerListener {
    void onBannerLoaded();

    void onBannerFailed(String msg);

    void onBannerClosed();
}
