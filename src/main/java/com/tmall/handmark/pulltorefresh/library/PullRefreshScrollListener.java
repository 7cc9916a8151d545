/*
 * When a smooth scroll of refreshView finishes, starts another smoothScrollTo toward 0 on the same
 * view.
 */
package com.tmall.handmark.pulltorefresh.library;

class PullRefreshScrollListener implements
		PullToRefreshBase.OnSmoothScrollFinishedListener {
	final PullToRefreshBase refreshView;

	PullRefreshScrollListener(
			PullToRefreshBase refreshView) {
		this.refreshView = refreshView;
	}

	public void onSmoothScrollFinished() {
		refreshView.smoothScrollTo(0, 200L, 225L,
				null);
	}
}
