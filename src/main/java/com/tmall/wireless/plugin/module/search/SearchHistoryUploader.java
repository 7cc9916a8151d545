/*
 * Saves a search keyword to the server's history, only for a logged-in account: it starts a new
 * thread running HistoryUploadTask with a main-looper handler, so any listener result arrives on
 * the main thread.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.core.ITMParametersProxy;

public class SearchHistoryUploader {
	public static void addHistoryToServer(Context context, String key,
			final ITMUIEventListener listener) {
		if (((ITMParametersProxy) ProxyHolder.getProxy()).getAccountManager().isLogin()) {
			final String keyword = key;
			final Handler mHandler = new Handler(Looper.getMainLooper());
			Thread thread = new Thread(new HistoryUploadTask(keyword, listener, mHandler));
			thread.start();
		}
	}
	
}
