/*
 * Lazily reads device identifiers and display metrics from system services and caches them in
 * static fields. Each getter queries only while its cache is still null or non-positive. Once a
 * value has been read, later Context arguments are ignored for the life of the process.
 */
package com.tmall.wireless.module.search.xutils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class TMSearchGetPhoneInfoUtil {
    private static String IMEI;
    private static String IMSI;
    private static int SCREEN_WIDTH = 0;
    private static int SCREEN_HEIGHT = 0;
    private static float DENSITY = 0.0f;

    public static String getIMSI(Context c) {
        // If getSubscriberId returns null, the cache stays empty and the next call queries again.
        // getIMEI behaves the same way.
        if (IMSI == null) {
            // "phone" is the value of Context.TELEPHONY_SERVICE.
            TelephonyManager TelephonyMgr = (TelephonyManager) c.getSystemService("phone");
            IMSI = TelephonyMgr.getSubscriberId();
        }
        return IMSI;
    }

    public static String getIMEI(Context c) {
        if (IMEI == null) {
            TelephonyManager TelephonyMgr = (TelephonyManager) c.getSystemService("phone");
            IMEI = TelephonyMgr.getDeviceId();
        }
        return IMEI;
    }

    public static int getSCREEN_WIDTH(Context c) {
        if (SCREEN_WIDTH <= 0) {
            // "window" is Context.WINDOW_SERVICE. Width, height and density each fill a fresh
            // DisplayMetrics and cache only their own field.
            WindowManager wm = (WindowManager) c.getSystemService("window");
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            SCREEN_WIDTH = metrics.widthPixels;
        }
        return SCREEN_WIDTH;
    }

    public static int getSCREEN_HEIGHT(Context c) {
        if (SCREEN_HEIGHT <= 0) {
            WindowManager wm = (WindowManager) c.getSystemService("window");
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            SCREEN_HEIGHT = metrics.heightPixels;
        }
        return SCREEN_HEIGHT;
    }

    public static float getDENSITY(Context c) {
        // Density is the scale relative to 160 dpi, for example 3.0 on a 480 dpi screen.
        if (DENSITY <= 0.0f) {
            WindowManager wm = (WindowManager) c.getSystemService("window");
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            DENSITY = metrics.density;
        }
        return DENSITY;
    }
}
