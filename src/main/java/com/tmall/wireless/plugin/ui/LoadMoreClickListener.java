/*
 * Forwards a footer click to the list view's listener.
 */
package com.tmall.wireless.plugin.ui;

import android.view.View;

/**
 * Clicks on the "load more" area of a TMListRichView footer; see FooterClickHandler.
 */
class LoadMoreClickListener implements View.OnClickListener {

	final TMListRichView view;

	LoadMoreClickListener(TMListRichView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		// A click with no listener set does nothing.
		if (view.listener != null) {
			// The listener is read at click time, so a listener set after this object was made
			// still gets the call.
			view.listener.onLoadMoreListener();
		}
	}
}
