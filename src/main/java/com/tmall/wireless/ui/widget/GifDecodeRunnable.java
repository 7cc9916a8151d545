/*
 * Posted to the main looper by GifDownloadTask to run the view's decode step.
 */
package com.tmall.wireless.ui.widget;

class GifDecodeRunnable implements Runnable {
	final GifDownloadTask task;
	
	GifDecodeRunnable(GifDownloadTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		this.task.view.decode();
	}
}
