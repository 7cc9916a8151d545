/*
 * Deferred step that sets the given AbsoluteLayout params on the widget's indicator, doing nothing
 * if that indicator is null when it runs.
 */
package com.tmall.wireless.plugin.module.search.ui;

import android.widget.AbsoluteLayout;

class TabIndicatorLayoutTask2 implements Runnable {
	final TMSearchTabIndicatorWidget widget;
	final AbsoluteLayout.LayoutParams params;

	TabIndicatorLayoutTask2(TMSearchTabIndicatorWidget widget, AbsoluteLayout.LayoutParams params) {
		this.widget = widget;
		this.params = params;
	}

	@Override
	public void run() {
		if (this.widget.indicator != null) this.widget.indicator.setLayoutParams(this.params);
	}
}
