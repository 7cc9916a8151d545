/*
 * Runnable that, when run, applies the captured absolute-layout params to the widget's indicator
 * view, so whoever schedules it decides when the update happens.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.widget.AbsoluteLayout;

class IndicatorLayoutUpdater implements Runnable {

	final TMTabIndicatorWidget widget;
	final AbsoluteLayout.LayoutParams params;
	
	IndicatorLayoutUpdater(TMTabIndicatorWidget widget, AbsoluteLayout.LayoutParams params) {
		this.widget = widget;
		this.params = params;
	}
	
	@Override
	public void run() {
		this.widget.indicator.setLayoutParams(this.params);
	}
}
