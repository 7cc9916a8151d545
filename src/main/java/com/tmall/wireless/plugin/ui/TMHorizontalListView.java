/*
 * Lays out one child per adapter item in a single row, shifted left by a scroll offset. Drags add
 * to mNextX, flings start the Scroller, and taps pick a child; each of these only asks for layout.
 * onLayout then clamps mNextX, copies it into mCurrentX and places the children. reset sets
 * mDataChanged, so the next layout rebuilds every child.
 */
package com.tmall.wireless.plugin.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * A list laid out from left to right that scrolls and flings sideways. A tap selects the item
 * under the finger: it gets the selected state and the item-selected and item-click listeners are
 * told.
 */
public class TMHorizontalListView extends AdapterView<ListAdapter> {

	boolean mDataChanged = false;
	private ListAdapter mAdapter;
	private final HorizontalDataObserver mDataObserver = new HorizontalDataObserver(this);
	private final Scroller mScroller;
	private final GestureDetector mGesture;
	private int mCurrentX;
	private int mNextX;
	/**
	 * The bound stays unlimited until the first layout measures the children, so a fling begun
	 * before then is not clamped.
	 */
	private int mMaxX = Integer.MAX_VALUE;
	private int mSelectedPosition = INVALID_POSITION;

	public TMHorizontalListView(Context context) {
		this(context, null);
	}

	public TMHorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScroller = new Scroller(context);
		mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// A new touch stops a running fling where it is.
				mScroller.forceFinished(true);
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				synchronized (TMHorizontalListView.this) {
					// GestureDetector gives the old x minus the new x. A finger moving from 300 to
					// 280 adds 20, and the children shift 20 pixels left.
					mNextX += (int) distanceX;
				}
				requestLayout();
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				synchronized (TMHorizontalListView.this) {
					// The velocity is negated because a rightward flick must lower the offset. The
					// fling is bounded to the range 0 through mMaxX.
					mScroller.fling(mNextX, 0, (int) -velocityX, 0, 0, mMaxX, 0, 0);
				}
				requestLayout();
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				for (int i = 0; i < getChildCount(); i++) {
					View child = getChildAt(i);
					// Only x is tested. The child index equals the adapter position because
					// onLayout makes one child per item, in order.
					if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
						setSelection(i);
						OnItemSelectedListener selected = getOnItemSelectedListener();
						if (selected != null) {
							selected.onItemSelected(TMHorizontalListView.this, child, i, mAdapter.getItemId(i));
						}
						performItemClick(child, i, mAdapter.getItemId(i));
						return true;
					}
				}
				return false;
			}
		});
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mDataObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mDataObserver);
		}
		reset();
	}

	synchronized void reset() {
		mCurrentX = 0;
		mNextX = 0;
		mMaxX = Integer.MAX_VALUE;
		mScroller.forceFinished(true);
		removeAllViewsInLayout();
		mDataChanged = true;
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return mSelectedPosition >= 0 && mSelectedPosition < getChildCount() ? getChildAt(mSelectedPosition) : null;
	}

	@Override
	public void setSelection(int position) {
		mSelectedPosition = position;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == position);
		}
	}

	@Override
	public int getSelectedItemPosition() {
		return mSelectedPosition;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		// Children see each event first, and the detector then sees every event too. Because
		// onDown returns true, the down counts as handled, so the rest of the gesture keeps
		// arriving here.
		return mGesture.onTouchEvent(ev) || handled;
	}

	/** Every item gets a child view; they are placed side by side, shifted by the scroll offset. */
	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (mAdapter == null) {
			return;
		}
		// A count mismatch also forces a full rebuild. Children are never reused, since getView
		// always receives null.
		if (mDataChanged || getChildCount() != mAdapter.getCount()) {
			removeAllViewsInLayout();
			for (int i = 0; i < mAdapter.getCount(); i++) {
				View child = mAdapter.getView(i, null, this);
				LayoutParams params = child.getLayoutParams();
				if (params == null) {
					params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
				}
				addViewInLayout(child, -1, params, true);
				// AT_MOST lets each child take the width and height it wants, up to the view's own
				// width and height.
				child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
						MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
				child.setSelected(i == mSelectedPosition);
			}
			mDataChanged = false;
		}
		// While a fling runs, its current x replaces mNextX, so the fling advances one step per
		// layout pass.
		if (mScroller.computeScrollOffset()) {
			mNextX = mScroller.getCurrX();
		}
		int total = 0;
		for (int i = 0; i < getChildCount(); i++) {
			total += getChildAt(i).getMeasuredWidth();
		}
		// For five children 200 wide in a 720-wide view, total is 1000 and mMaxX is 280, so mNextX
		// is clamped to 0..280. Content narrower than the view gives 0.
		mMaxX = Math.max(0, total - getWidth());
		mNextX = Math.max(0, Math.min(mNextX, mMaxX));
		mCurrentX = mNextX;
		int x = -mCurrentX;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
		if (!mScroller.isFinished()) {
			post(new LayoutRunnable(this));
		}
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
	}
}
