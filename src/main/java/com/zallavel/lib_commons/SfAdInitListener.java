/*
 * Success or failure callback; a failure carries a text message.
 */
package com.zallavel.lib_commons;

/**
 * 初始化回调：SDK 初始化和插屏广告预加载共用
 */
public interface SfAdInitListener {
    void onSucceed();

    void onFailed(String msg);
}
