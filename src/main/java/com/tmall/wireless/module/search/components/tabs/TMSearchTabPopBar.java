/*
 * Shows a popup list under an anchor view, with one row per item of a BaseAdapter whose items are
 * TMSearchTabItem objects. setAdapter registers a data observer and fills the tracks container,
 * and each change notification rebuilds the rows in place. show sizes the scroller from the
 * anchor's screen position and opens the window below it. onDismiss empties the rows, then
 * forwards to the listener given to setOnDismissListener, and a tapped row closes the popup before
 * its item's listener runs.
 */
package com.tmall.wireless.module.search.components.tabs;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;
import com.tmall.wireless.plugin.R;

/**
 * 搜索Tab的弹出菜单
 * 
 */
public class TMSearchTabPopBar extends TMSearchTabPopWindows implements PopupWindow.OnDismissListener {
	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;
	public static final int ANIM_GROW_FROM_LEFT = 1;
	public static final int ANIM_GROW_FROM_RIGHT = 2;
	public static final int ANIM_GROW_FROM_CENTER = 3;
	public static final int ANIM_REFLECT = 4;

	public static final int ANIM_AUTO = 5;

	private View mRootView;
	private ScrollView mScroller;
	private ViewGroup mTrack;
	private LayoutInflater mInflater;
	private BaseAdapter mAdapter = null;
	private DataSetObserver mDataSetObserver = null;
	private boolean mDidAction;

	/**
	 * Scroller width in pixels chosen by show: either the anchor's width or the 75 dp value.
	 */
	private int rootWidth = 0;

	private OnDismissListener mDismissListener;

	public TMSearchTabPopBar(Context context) {
		this(context, VERTICAL);
	}

	public TMSearchTabPopBar(Context context, int orientation) {
		super(context);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		setRootViewId(R.layout.tm_search_tab_popup_window_layout);
	}

	/**
	 * @param id
	 *            布局资源id
	 */
	public void setRootViewId(int id) {
		// setAdapter and show use mTrack and mScroller directly, so the layout needs views with
		// the ids tracks and scroller.
		mRootView = (ViewGroup) mInflater.inflate(id, null);
		mTrack = (ViewGroup) mRootView.findViewById(R.id.tracks);
		mScroller = (ScrollView) mRootView.findViewById(R.id.scroller);

		mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		setContentView(mRootView);
	}

	public void setAdapter(BaseAdapter adapter) {
		if (mAdapter != null && mDataSetObserver != null) {
			mAdapter.unregisterDataSetObserver(mDataSetObserver);
		}

		resetTabGroup();

		mAdapter = adapter;

		if (mAdapter != null) {
			mDataSetObserver = new PopTabDataSetObserver();
			mAdapter.registerDataSetObserver(mDataSetObserver);

			updateTabItemsToTabHolder();
		}
		mTrack.requestLayout();

	}

	private void resetTabGroup() {
		if (mTrack != null) {
			mTrack.removeAllViews();
		}
	}

	private void updateTabItemsToTabHolder() {
		if (mAdapter != null) {
			for (int i = 0; i < mAdapter.getCount(); i++) {
				// The cast requires every adapter item to be a TMSearchTabItem; its listener is
				// read when the row is tapped, not when it is bound.
				final TMSearchTabItem item = (TMSearchTabItem) mAdapter.getItem(i);

				View holderView = mTrack.getChildAt(i);

				if (holderView != null) {
					// The existing row is detached and offered to the adapter as convertView, so
					// it has no parent when it is added back.
					mTrack.removeViewAt(i);
				}

				View view = mAdapter.getView(i, holderView, mTrack);

				// A null from the adapter adds nothing, so later rows go in at the child count
				// rather than at i; with three items and null at 1, item 2 lands at index 1.
				if (view != null) {

					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							TMSearchTabPopBar.this.dismiss();
							if (item.getListener() != null) {
								item.getListener().onClick(v);
							}
						}
					});
					view.setFocusable(true);
					view.setClickable(true);
					LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
					view.setLayoutParams(vlp);

					// 放回原来的位置，保持顺序
					mTrack.addView(view, Math.min(i, mTrack.getChildCount()));

				}
			}
			// Rows left over from a longer earlier list are dropped; five old rows and three items
			// remove two rows from index 3.
			mTrack.removeViews(mAdapter.getCount(), mTrack.getChildCount() - mAdapter.getCount());
		} else {
			resetTabGroup();
		}
	}

	public void show(View anchor) {
		preShow();

		mDidAction = false;

		int xPos, yPos;

		int[] location = new int[2];

		anchor.getLocationOnScreen(location);

		Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1]
				+ anchor.getHeight());

		int screenWidth = mWindowManager.getDefaultDisplay().getWidth();

		int rootWidthMax = TMSearchDimenUtils.dip2px(75);

		// If a popup 75 dp wide starting at the anchor's left edge would pass the screen's right
		// edge, it is shifted left so its right edge meets the anchor's, clamped at 0. For
		// example, screen 1080, anchor left 900 and width 150, and 225 from dip2px give 825.
		// Otherwise it starts at the anchor and takes the anchor's width.
		if (anchorRect.left + rootWidthMax > screenWidth) {
			xPos = anchorRect.left - (rootWidthMax - anchor.getWidth());
			xPos = (xPos < 0) ? 0 : xPos;
			rootWidth = rootWidthMax;
		} else {
			xPos = anchorRect.left;
			rootWidth = anchor.getWidth();
		}

		RelativeLayout.LayoutParams slp = new RelativeLayout.LayoutParams(rootWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		mScroller.setLayoutParams(slp);

		mRootView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		yPos = anchorRect.bottom;
		// set animation
		setAnimationStyle(screenWidth, anchorRect.centerX(), false);
		super.setOnDismissListener(this);
		mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
	}

	private void setAnimationStyle(int screenWidth, int requestedX, boolean onTop) {
		mWindow.setAnimationStyle(R.style.tmAnimations_GrowFromTopShrinkFromBottom);
	}

	/**
	 * Set listener on window dismissed.
	 * 
	 * @param listener
	 */
	public void setOnDismissListener(OnDismissListener listener) {
		super.setOnDismissListener(this);

		mDismissListener = listener;
	}

	@Override
	public void onDismiss() {
		if (mTrack != null) {
			// Rows are cleared on close, so setAdapter or a change notification must fill them
			// again before the next show has items.
			mTrack.removeAllViews();
		}
		// The listener is told only while mDidAction is false, and show resets that flag each time
		// the popup opens.
		if (!mDidAction && mDismissListener != null) {
			mDismissListener.onDismiss();
		}
	}

	/**
	 * Listener for window dismiss
	 * 
	 */
	public interface OnDismissListener {
		public abstract void onDismiss();
	}
	
	class PopTabDataSetObserver extends DataSetObserver{

		@Override
		public void onChanged() {
			super.onChanged();
			updateTabItemsToTabHolder();
		}

		@Override
		public void onInvalidated() {
			super.onInvalidated();

		}
		
	}
}
