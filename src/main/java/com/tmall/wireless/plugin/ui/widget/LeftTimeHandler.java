/*
 * Handler that, on message 0x0b, sets the view's text to its frontText followed by getTimeString
 * of its cal field; other messages are ignored.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.os.Handler;
import android.os.Message;

class LeftTimeHandler extends Handler {
	
	final TMLeftTimeTextView view;
	
	LeftTimeHandler(TMLeftTimeTextView leftTimeTextView) {
		this.view = leftTimeTextView;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 0x0b) {
			this.view.setText(view.frontText + view.getTimeString(view.cal));
		}
	}
}
