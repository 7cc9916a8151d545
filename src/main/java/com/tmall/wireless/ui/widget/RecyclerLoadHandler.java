/*
 * Handler on the given looper for a recycler view. Message 1 sets pauseLoad, which
 * RecyclerScrollListener clears on idle, and calls showGetMore; every message also reaches the
 * base handler.
 */
package com.tmall.wireless.ui.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class RecyclerLoadHandler extends Handler {
	final TMRecyclerView recyclerView;
	RecyclerLoadHandler(TMRecyclerView recyclerView, Looper looper){
		super(looper);
		this.recyclerView = recyclerView;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			recyclerView.pauseLoad = true;
			recyclerView.showGetMore();
			break;
		}
		super.handleMessage(msg);
	}
}
