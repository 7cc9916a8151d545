/*
 * Reads the display size from the system resources' metrics and converts dp to pixels with a
 * caller's context.
 */
package com.tmall.wireless.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen size in pixels and dp, and dp to pixel conversion.
 */
public class ScreenUtil {

    /**
     * The system resources describe the whole display, independent of any activity's
     * configuration.
     */
    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getScreenDpWidth() {
        // The result is truncated; e.g. 1080 pixels at density 3.0 give 360 dp.
        return (int) (metrics().widthPixels / metrics().density);
    }

    public static int dp2px(Context context, float dp) {
        // The result is truncated, not rounded: 1.5 dp at density 2.0 gives 3, but 1.3 dp gives 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
