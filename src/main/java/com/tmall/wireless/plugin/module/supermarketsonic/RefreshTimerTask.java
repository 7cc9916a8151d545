/*
 * Timer tick that posts a SonicAnimationTask to the UI thread, since a TimerTask runs on the
 * timer's own thread.
 */
package com.tmall.wireless.plugin.module.supermarketsonic;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
	final TMSonicGroupPurchaseModel model;

	RefreshTimerTask(TMSonicGroupPurchaseModel model) {
		this.model = model;
	}

	@Override
	public void run() {
		this.model.activity.runOnUiThread(new SonicAnimationTask(this));
	}
}
