package com.tmall.wireless.plugin.module.post;

import android.os.Handler;
import android.os.Message;

class HideLabelsHandler extends Handler {

	final TMPostDetailCardListAdapter adapter;

	HideLabelsHandler(TMPostDetailCardListAdapter a) {
		adapter = a;
	}

	/**
	 * Hides the labels of the card whose position is given in msg.what.
	 */
	@Override
	public void handleMessage(Message msg) {
		// If mViewHolders no longer holds a card for this position, the message is dropped.
		TMPostDetailCardListAdapter.ViewHolder2 vh = adapter.mViewHolders.get(msg.what);
		if (vh != null){
			vh.postImage.hideLables(msg.what);
		}
	}

}
