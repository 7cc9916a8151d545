/*
 * Forwards a click on the footer to the list view's load-more listener, and does nothing while no
 * listener is set.
 */
package com.tmall.wireless.plugin.ui;

import android.view.View;

class FooterClickHandler implements View.OnClickListener {

	final TMFooterListView view;

	FooterClickHandler(TMFooterListView tMFooterListView) {
		view = tMFooterListView;
	}

	@Override
	public void onClick(View v) {
		if (view.listener != null) {
			view.listener.onLoadMoreListener();
		}
	}
}
