/*
 * Plain holder of the app and ad-slot ids that the adapter reads.
 */
package com.zallavel.lib_commons;

/**
 * 广告配置：应用和各广告位的 id，由应用启动时填好交给 PlatformManager
 */
public class SfAdConfig {
    public String appId;
    public String appName;
    public String appKey;
    public boolean isDebug;
    public String splashId; // 开屏广告
    public String bannerId; // 横幅广告
}
