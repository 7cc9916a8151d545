/*
 * Supplies a ListView as the refreshable view, with an empty view placed over the list inside the
 * frame that PullToRefreshBase wraps around it.
 */
package com.tmall.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/** Pull to refresh around a ListView. */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView listView = new ListView(context, attrs) {
			/** An empty view that is on no screen yet goes over the list, in the frame around it. */
			@Override
			public void setEmptyView(View emptyView) {
				// When setEmptyView is called after construction, the list's parent is that
				// FrameLayout, so a detached empty view is added there at full size. An empty view
				// that already has a parent stays where it is.
				if (emptyView != null && emptyView.getParent() == null && getParent() instanceof ViewGroup) {
					((ViewGroup) getParent()).addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT);
				}
				super.setEmptyView(emptyView);
			}
		};
		listView.setId(android.R.id.list);
		return listView;
	}
}
