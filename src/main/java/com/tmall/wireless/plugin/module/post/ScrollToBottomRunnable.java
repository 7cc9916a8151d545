/*
 * Scrolls the post-creation model's scroll view to its bottom when run.
 */
package com.tmall.wireless.plugin.module.post;

import android.widget.ScrollView;

class ScrollToBottomRunnable implements Runnable {

	final TMPostCreateModel model;

	ScrollToBottomRunnable(TMPostCreateModel m) {
		model = m;
	}

	public void run() {
		model.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
	}

}
