/*
 * Static wrappers over android.util.Log from the verbose level to the error level. Each wrapper
 * passes the message through String.valueOf, so a null message is logged as "null". The overloads
 * that take a Throwable add its stack trace to the line.
 */
package com.tmall.wireless.common.util.log.base;

import android.util.Log;

/**
 * The app's log at its five levels, with an optional exception.
 */
public class Logger {

    public static void logv(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void logd(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logi(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logw(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void logw(String tag, String msg, Throwable tr) {
        Log.w(tag, String.valueOf(msg), tr);
    }

    public static void loge(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void loge(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
