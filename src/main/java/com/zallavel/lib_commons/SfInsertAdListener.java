/*
 * Same shape as SfAdInitListener; PlatformManager.initInsertAd bridges the two.
 */
package com.zallavel.lib_commons;

/**
 * 插屏广告回调
 */
public interface SfInsertAdListener {
    void onSucceed();

    void onFailed(String msg);
}
