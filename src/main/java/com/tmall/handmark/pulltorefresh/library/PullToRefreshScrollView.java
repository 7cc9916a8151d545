/*
 * Supplies a ScrollView as the refreshable view and works out from its scroll position whether it
 * is at its top or bottom edge.
 */
package com.tmall.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/** Pull to refresh around a ScrollView; the child given in XML goes into the ScrollView. */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

	public PullToRefreshScrollView(Context context) {
		super(context);
	}

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
		ScrollView scrollView = new ScrollView(context, attrs);
		scrollView.setId(View.NO_ID);
		return scrollView;
	}

	@Override
	protected boolean isReadyForPullStart() {
		// Ready only when the view is not scrolled at all.
		return mRefreshableView.getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		View child = mRefreshableView.getChildAt(0);
		if (child == null) {
			return true;
		}
		// Ready once scrolled to the bottom: a 1000 px child in a 400 px ScrollView needs a
		// scrollY of at least 600. With no child a pull is always allowed.
		return mRefreshableView.getScrollY() >= child.getHeight() - mRefreshableView.getHeight();
	}
}
