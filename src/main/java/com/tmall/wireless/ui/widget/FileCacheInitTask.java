/*
 * Runnable that calls TMGifView.initMultiCache with the context captured at construction.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;

final class FileCacheInitTask implements Runnable {
	final Context context;
	
	FileCacheInitTask(Context context) {
		this.context = context;
	}
	
	@Override
	public void run() {
		TMGifView.initMultiCache(context);
	}
}
