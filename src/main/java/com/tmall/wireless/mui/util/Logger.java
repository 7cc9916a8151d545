/*
 * Static log switch: only Loge writes to the Android log, and only while logEnabled is true and
 * both tag and message are non-null.
 */
package com.tmall.wireless.mui.util;

import android.util.Log;

public final class Logger {
	/**
	 * Off by default, so nothing is written until setLogSwitcher(true) is called.
	 */
	private static boolean logEnabled = false;

	public static boolean getLogStatus() {
		return logEnabled;
	}

	public static void setLogSwitcher(boolean flag) {
		logEnabled = flag;
	}

	public static void Logd(String TAG, String msg) {
	}

	public static void Logi(String TAG, String msg) {
	}

	public static void Logw(String TAG, String msg) {
	}

	public static void Loge(String TAG, String msg) {
		if (msg == null || TAG == null) {
			return;
		}

		if (logEnabled) {
			Log.e(TAG, msg);
		}
	}

	public static void Logv(String TAG, String msg) {
	}
}
