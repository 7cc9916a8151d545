/*
 * Runs a multi-screen view's auto-scroll on message 0. If the activity is finishing, or the view
 * is hidden or detached, pending 0 messages are dropped and the loop stops. With two or more
 * children it either scrolls right or waits and retries.
 */
package com.tmall.wireless.ui.widget;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.tmall.wireless.mui.util.Logger;
import com.tmall.wireless.plugin.widget.multiscreenview.TMMultiScreenView;

public class MultiScreenHandler extends Handler { 
	final TMMultiScreenView multiScreenView;
	
	public MultiScreenHandler(TMMultiScreenView multiScreenView) {
		this.multiScreenView = multiScreenView;
	}

    @Override
	public void handleMessage(Message msg) { 
		Logger.Logd("TMMultiScreenView", "scroll");
		if((multiScreenView.activity!=null && multiScreenView.activity.isFinishing())|| multiScreenView.getVisibility()!=View.VISIBLE || multiScreenView.attachToWindow == false){
			this.removeMessages(0);
			return;
		}
		
		switch (msg.what) { 
		case 0: 
			if (multiScreenView.getChildCount() > 1) {
				// Touch state 1, a scroller still running, or autoScroll being off re-queues a
				// single message 0 after scrollTimePerios instead of scrolling.
				if (multiScreenView.mTouchState == 1 || 
						!multiScreenView.mScroller.isFinished() || 
						!multiScreenView.autoScroll || 
						multiScreenView.getChildCount() <= 1) {
					multiScreenView.scrollHandler.removeMessages(0);
					multiScreenView.scrollHandler.sendEmptyMessageDelayed(0, multiScreenView.scrollTimePerios);
					return;
				} 
				
				multiScreenView.scrollRight();
			}
			break; 
		} 
	}
}
