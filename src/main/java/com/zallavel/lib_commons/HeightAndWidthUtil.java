/*
 * Records the full display size into static fields and moves a banner view to its top or bottom
 * position once it has been laid out. getScreenHeightAndWidth must run before the banner's
 * pre-draw listener fires, because a bottom placement is computed from screenHeight. The banner
 * size is kept in shared static fields, so they hold whichever banner was measured last.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

public class HeightAndWidthUtil {
    // 总屏幕宽高 含虚拟导航
    public static Integer screenHeight;
    public static Integer screenWidth;


    // 广告模块宽高
    public static Integer bannerHeight = 0;
    public static Integer bannerWidth = 0;

    public static void getScreenHeightAndWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the whole physical display, including system bars, so positions
        // measured from screenHeight are relative to the real bottom edge.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        //屏幕尺寸(物理尺寸)
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        Log.d("screen", "screenWidth=" + screenWidth);
        Log.d("screen", "screenHeight=" + screenHeight);
    }

    /**
     * numSub is the gap from the chosen edge; when it is null a top banner is left where it is and
     * a bottom banner sits flush with the screen bottom.
     */
    public static void getBannerHeightAndWidth(View bannerView, boolean isInTop, Integer numSub) {
        // 如果广告模块是通过异步加载（如MiMo广告），则需要给到view预加载回调，在这里后续查看宽高是否设置成功

        bannerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // 是否已经绘制，对于异步加载的广告模块，
            // 这里在初始化阶段无法获取宽高，所以需要增加预绘制监听，在触发绘制后才进行相关逻辑
            // Kept per listener, so each banner view passed in is measured and positioned once.
            private boolean hasMeasured = false;

            @Override
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    // Measured sizes stay 0 until the first layout, so this runs on every pre-draw
                    // until both are non-zero.
                    bannerHeight = bannerView.getMeasuredHeight();
                    bannerWidth = bannerView.getMeasuredWidth();
                    //只有高度宽度都不为0的时候才进行相关的处理
                    if (bannerWidth != 0 && bannerHeight != 0) {
                        Log.e("zallavel", "bannerHeight=" + bannerHeight);
                        Log.e("zallavel", "bannerWidth=" + bannerWidth);
                        hasMeasured = true;

                        if (isInTop) {
                            if (numSub != null) {
                                bannerView.setY(numSub);
                            }
                        } else {
                            if (numSub != null) {
                                // For example, screenHeight 2340, bannerHeight 150 and numSub 30
                                // give y = 2160, leaving 30 px below the banner.
                                bannerView.setY(screenHeight - bannerHeight - numSub);
                            } else {
                                bannerView.setY(screenHeight - bannerHeight);
                            }
                        }
                    }
                }
                // Returning true lets each frame draw; the listener is never removed, but after
                // hasMeasured it does nothing.
                return true;
            }
        });

    }


}
