/*
 * Answers PullToRefreshBase's two readiness checks from the AbsListView's visible rows, so a pull
 * begins only when the list cannot scroll further that way.
 */
package com.tmall.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ListAdapter;

/**
 * Pull to refresh around an AbsListView: ready to pull from the start when the first row is at
 * the top, from the end when the last row is at the bottom.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

	public PullToRefreshAdapterViewBase(Context context) {
		super(context);
	}

	public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(ListAdapter adapter) {
		((AbsListView) mRefreshableView).setAdapter(adapter);
	}

	/** Shown by the list while its adapter is empty. */
	public final void setEmptyView(View emptyView) {
		mRefreshableView.setEmptyView(emptyView);
	}

	@Override
	protected boolean isReadyForPullStart() {
		final Adapter adapter = mRefreshableView.getAdapter();
		// With no adapter, no items or no rows laid out there is nothing to scroll, so a pull may
		// start.
		if (adapter == null || adapter.isEmpty() || mRefreshableView.getChildCount() == 0) {
			return true;
		}
		if (mRefreshableView.getFirstVisiblePosition() == 0) {
			final View first = mRefreshableView.getChildAt(0);
			// The first row must sit fully below the top padding; a row partly scrolled off means
			// the list keeps scrolling instead.
			return first != null && first.getTop() >= mRefreshableView.getPaddingTop();
		}
		return false;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		final Adapter adapter = mRefreshableView.getAdapter();
		if (adapter == null || adapter.isEmpty() || mRefreshableView.getChildCount() == 0) {
			return true;
		}
		final int lastItemPosition = mRefreshableView.getCount() - 1;
		final int lastVisiblePosition = mRefreshableView.getLastVisiblePosition();
		if (lastVisiblePosition >= lastItemPosition) {
			// Child indexes count from the first visible row: with 20 items and rows 15 to 19
			// shown, the last row is child 4.
			final View last = mRefreshableView.getChildAt(lastVisiblePosition - mRefreshableView.getFirstVisiblePosition());
			return last != null && last.getBottom() <= mRefreshableView.getHeight();
		}
		return false;
	}
}
