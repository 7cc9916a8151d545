/*
 * Handler on the given looper for a plain list. Message 1 sets pauseLoad and calls showGetMore;
 * every message then also reaches the base handler.
 */
package com.tmall.wireless.ui.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ListLoadHandler extends Handler {
	final TMListView listView;
	ListLoadHandler(TMListView listView, Looper looper){
		super(looper);
		this.listView = listView;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			listView.pauseLoad = true;
			listView.showGetMore();
			break;
		}
		super.handleMessage(msg);
	}
}
