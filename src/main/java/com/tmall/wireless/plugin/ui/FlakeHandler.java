/*
 * Animates a TMCommonFallingFlakeView. On message 7 it moves each of the view's first numFlakes
 * flakes down by speed times the seconds since view.prevTime and redraws. It then pauses the view
 * once all flakes are below its bottom edge, and resumes it otherwise.
 */
package com.tmall.wireless.plugin.ui;

import android.os.Handler;
import android.os.Message;

class FlakeHandler extends Handler {

	final TMCommonFallingFlakeView view;
	
	FlakeHandler(TMCommonFallingFlakeView commonFallingFlakeView) {
		view = commonFallingFlakeView;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 7) {
			// Converts milliseconds to seconds: 50 ms gives 0.05, so a speed of 300 moves a flake
			// 15 pixels.
			float delta = (System.currentTimeMillis() - view.prevTime) / 1000f;
			int count = 0;
			for (int i = 0; i < view.numFlakes; i++) {
				FallingFlake flake = view.flakes.get(i);
				flake.y += flake.speed * delta;
				if (flake.y > view.getHeight()) {
					count++;
				}
			}
			view.invalidate();
			// count equals numFlakes only when every flake has passed getHeight().
			if (count == view.numFlakes) {
				view.pause();
			} else {
				view.resume();
			}
		}
	}
}
