/*
 * Runnable that shows the error message it was built with as a short toast, using the model's
 * activity as the context.
 */
package com.tmall.wireless.plugin.module.tmallbrowser;

import android.text.TextUtils;
import android.widget.Toast;

/**
 * Tells the user why the page failed, in the words of the server or the network.
 */
class ReceivedErrorTask implements Runnable {
	private final TMallBrowserModel.PageEventListener listener;
	private final String statusMsg;

	ReceivedErrorTask(TMallBrowserModel.PageEventListener listener, String statusMsg) {
		this.listener = listener;
		this.statusMsg = statusMsg;
	}

	@Override
	public void run() {
		// A null or empty message shows nothing.
		if (!TextUtils.isEmpty(statusMsg)) {
			Toast.makeText(TMallBrowserModel.getActivity(listener.getModel()), statusMsg, Toast.LENGTH_SHORT).show();
		}
	}
}
