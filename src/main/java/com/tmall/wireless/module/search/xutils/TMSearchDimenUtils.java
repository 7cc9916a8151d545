/*
 * Converts between dp and px using the display density captured once at class load, caches the
 * screen size, and measures text width with a view's paint.
 */
package com.tmall.wireless.module.search.xutils;

import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.util.ScreenUtil;

public class TMSearchDimenUtils {
    /**
     * Read when the class is first used, so ProxyHolder must already hold a context by then.
     */
    public static int densityDpi = ProxyHolder.getProxy().getContext().getResources().getDisplayMetrics().densityDpi;
    public static int screenHeight = 0;
    public static int screenWidth = 0;

    public static int dip2px(float dipValue) {
        // Adds 0.5 to round: at 480 dpi, 10 dp gives 10*480/160 + 0.5 = 30.5, truncated to 30 px.
        return (int) ((dipValue * densityDpi) / 160.0f + 0.5f);
    }

    public static float px2dip(int pxValue) {
        return (pxValue * 160.0f) / densityDpi;
    }

    public static int getScreenWidth() {
        // Zero means not fetched yet, so a non-positive result is queried again on the next call.
        if (screenWidth <= 0) {
            screenWidth = ScreenUtil.getScreenWidth();
        }
        return screenWidth;
    }

    public static int getScreenHeight() {
        if (screenHeight <= 0) {
            screenHeight = ScreenUtil.getScreenHeight();
        }
        return screenHeight;
    }

    public static float getTextViewLength(TextView textView, String text) {
        return textView.getPaint().measureText(text);
    }
}
