/*
 * Throttles image loading inside an ExpandableListView according to scroll state, so TMImageView
 * descendants of list rows are paused or resumed. setHost registers this feature as the list's
 * scroll listener. onScrollStateChanged records the state and the fling start time in fields that
 * the wrapped adapter and recycler listener read. SmoothAdapter lets the real adapter build each
 * row, marks its images as scrolling or not, and then resumes their loading according to the mode.
 * SmoothRecyclerListener pauses images in rows that move to the scrap heap. The recursive helpers
 * walk a row's view tree and act only on TMImageView leaves.
 */
package com.tmall.wireless.ui.feature;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AbsListView.RecyclerListener;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.taobao.uikit.feature.features.AbsFeature;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.util.ScreenInfo;
import com.tmall.wireless.ui.widget.TMImageView;

public class TMExpandableSmoothScrollFeature extends AbsFeature<ExpandableListView> implements OnScrollListener, RecyclerCallback<RecyclerListener>, TMExpandableAdapterCallback {
    private final String TAG = "TMExpandableSmoothScrollFeature";

	/**
	 * RADICAL resumes reused rows only when idle. SMART and LAZY also resume during touch
	 * scrolling and the first 300 ms of a fling. In SMART, rows resumed while idle (group rows) or
	 * while not idle (child rows) get smartResume instead of a full resume.
	 */
	public static final int MODE_RADICAL = 0;
	public static final int MODE_SMART = 1;
	public static final int MODE_LAZY = 2;

	/**
	 * Replaced in constructor when a smoothScroll attribute set is supplied, or later through
	 * setSmoothScrollMode.
	 */
	private int smoothScrollMode = MODE_RADICAL;

	private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;
	/**
	 * Wall-clock time in ms when the last fling began; read by FlingJustBegin and passed to the
	 * image feature when pausing mid-fling.
	 */
	private long startFlingTime;

	public TMExpandableSmoothScrollFeature() {

    }

	@Override
	public void constructor(Context context, AttributeSet attrs, int defStyleAttr) {

		if(attrs != null) {
			TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TMListView, defStyleAttr, 0);
			if(array != null) {
				// If the attribute is absent, the default is SMART on API 21 and above and RADICAL
				// below.
				if (Build.VERSION.SDK_INT >= 21) {
					smoothScrollMode = array.getInt(R.styleable.TMListView_smoothScroll, MODE_SMART);
				} else {
					smoothScrollMode = array.getInt(R.styleable.TMListView_smoothScroll, MODE_RADICAL);
				}
				array.recycle();
			}
		}
	}
	
	@Override
	public void setHost(ExpandableListView host) {
		super.setHost(host);
		// This replaces any scroll listener previously set on the host.
		host.setOnScrollListener(this);
	}
	
	public void setSmoothScrollMode(int scrollMode) {		
		smoothScrollMode = scrollMode;
	}
	
	@Override
	public ExpandableListAdapter wrapAdapter(ExpandableListAdapter origin) {
		// Prevents double wrapping; a null adapter is returned unchanged.
		if(origin != null && !(origin instanceof SmoothAdapter)) {
			return new SmoothAdapter(origin);
		}
		return origin;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		mScrollState = scrollState;
		// view is the list itself, so the recursion resumes and unflags every image in all
		// attached rows when scrolling stops.
		if(scrollState == SCROLL_STATE_IDLE) {
			resume(view);
			setScroll(view, false);
		} else if(SCROLL_STATE_FLING == scrollState) {
			startFlingTime = System.currentTimeMillis();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

	}
	
	public int getScrollState() {
		return mScrollState;
	}
	
	@Override 
	public RecyclerListener wrapRecycler(RecyclerListener origin) {
		// Unlike wrapAdapter, a null origin is still wrapped, so rows are always paused when
		// scrapped.
		if (origin == null || !(origin instanceof SmoothRecyclerListener)) {
			return new SmoothRecyclerListener(origin);
		}
		return origin;
	}

	private class SmoothRecyclerListener implements RecyclerListener {

		RecyclerListener mDelegate;
		
		public SmoothRecyclerListener(RecyclerListener real) {
			mDelegate = real;
		}

		@Override
		public void onMovedToScrapHeap(View view) {

			// Pausing comes before the delegate, and the true flag also tells each image feature
			// that its host left the layout.
			pause(view, true);

            if(mDelegate != null) {
                mDelegate.onMovedToScrapHeap(view);
            }
		}			
	};
	
	class SmoothAdapter implements ExpandableListAdapter {

        private ExpandableListAdapter mDelegateAdapter;

	    public SmoothAdapter(ExpandableListAdapter delegate) {
	    	mDelegateAdapter = delegate;
	    }
	    
	    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
	    	// Captured before the delegate replaces convertView: a freshly built group view is
	    	// always resumed, whatever the mode.
	    	boolean reuseView = convertView != null;
	    	convertView = mDelegateAdapter.getGroupView(groupPosition, isExpanded, convertView, parent);
	    	setScroll(convertView, mScrollState == SCROLL_STATE_FLING);
	    	
			boolean shouldResume = false;
			if(reuseView) {
				switch(smoothScrollMode) {
				case MODE_RADICAL:
					if (mScrollState == SCROLL_STATE_IDLE) {
						shouldResume = true;
					} 
					break;
				case MODE_SMART:
				case MODE_LAZY:
					// Example: a fling began 100 ms ago, so FlingJustBegin overrides the false and
					// the row resumes; at 500 ms the row stays paused.
					shouldResume = SCROLL_STATE_FLING != mScrollState;
					if(FlingJustBegin()) shouldResume = true;
					break;
				default:
					break;
				}
			} else {
				shouldResume = true;
			}

			if(shouldResume) {
				boolean resumed = false;
				// SMART while idle loads only the large images of a group row instead of all of
				// them.
				if(smoothScrollMode == MODE_SMART && mScrollState == SCROLL_STATE_IDLE) {
                    smartResume(convertView);
					resumed = true;
				}
				if(!resumed) {
                    resume(convertView);
                }
			}
	    	return convertView;
	    }

	    
	    /**
	     * Child rows have no fresh-view shortcut; resumption depends only on mode and scroll
	     * state.
	     */
	    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
	    	convertView = mDelegateAdapter.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            setScroll(convertView, mScrollState == SCROLL_STATE_FLING);

			boolean shouldResume = false;

			switch(smoothScrollMode) {
				case MODE_RADICAL:
					if (mScrollState == SCROLL_STATE_IDLE) {
						shouldResume = true;
					}
					break;
				case MODE_SMART:
				case MODE_LAZY:
					shouldResume = SCROLL_STATE_FLING != mScrollState;
					if(FlingJustBegin()) shouldResume = true;

					break;
				default:
					break;
			}

			if(shouldResume) {
				boolean resumed = false;
				// In SMART mode, child rows resumed during touch scrolling or an early fling get
				// smartResume; all other cases resume fully.
				if(smoothScrollMode == MODE_SMART && mScrollState != SCROLL_STATE_IDLE) {
					smartResume(convertView);
					resumed = true;
				}
				if(!resumed) {
					resume(convertView);
				}
			}
	    	return convertView;
	    }

	    public boolean isChildSelectable(int groupPosition, int childPosition) {
	    	return mDelegateAdapter.isChildSelectable(groupPosition, childPosition);
	    }

	    public boolean areAllItemsEnabled() {
	    	return mDelegateAdapter.areAllItemsEnabled();
	    }

	    public boolean isEmpty() {
			return mDelegateAdapter.isEmpty();
	    }

	    public void onGroupExpanded(int groupPosition) {
			mDelegateAdapter.onGroupExpanded(groupPosition);
	    }

	    public void onGroupCollapsed(int groupPosition) {
			mDelegateAdapter.onGroupCollapsed(groupPosition);
	    }

	    public long getCombinedChildId(long groupId, long childId) {
			return mDelegateAdapter.getCombinedChildId(groupId, childId);
	    }

	    public long getCombinedGroupId(long groupId) {
			return mDelegateAdapter.getCombinedGroupId(groupId);
	    }

	    public void registerDataSetObserver(DataSetObserver observer) {
			mDelegateAdapter.registerDataSetObserver(observer);
	    }

	    public void unregisterDataSetObserver(DataSetObserver observer) {
			mDelegateAdapter.unregisterDataSetObserver(observer);
	    }

	    public int getGroupCount() {
			return mDelegateAdapter.getGroupCount();
	    }

	    public int getChildrenCount(int groupPosition) {
			return mDelegateAdapter.getChildrenCount(groupPosition);
	    }

	    public Object getGroup(int groupPosition) {
			return mDelegateAdapter.getGroup(groupPosition);
	    }

	    public Object getChild(int groupPosition, int childPosition) {
            return null;
	    }

	    public long getGroupId(int groupPosition) {
			return mDelegateAdapter.getGroupId(groupPosition);
	    }

	    public long getChildId(int groupPosition, int childPosition) {
			return mDelegateAdapter.getChildId(groupPosition, childPosition);
	    }

	    public boolean hasStableIds() {
			return mDelegateAdapter.hasStableIds();
	    }
	}
	
	private TMImageLoadFeature getImageLoadFeature(TMImageView imageView) {
		return imageView.getImageLoadFeature();
	}
	
	/**
	 * Descends through ViewGroups and reaches only TMImageView leaves; other leaf views are
	 * skipped.
	 */
	private void setScroll(View view, boolean scroll) {
		if(view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				View child = viewGroup.getChildAt(i);
				setScroll(child, scroll);
			}
		} else if(view instanceof TMImageView) {
			((TMImageView) view).onScroll(scroll);
		}
	}

    /**
     * Same traversal as setScroll; images without an image-load feature are left alone.
     */
    private void resume(View view) {
	    if(view instanceof ViewGroup) {
	    	ViewGroup viewGroup = (ViewGroup) view;
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				View child = viewGroup.getChildAt(i);
				resume(child);
			}
		} else if(view instanceof TMImageView) {
			TMImageView imageView = (TMImageView) view;
			TMImageLoadFeature feature = getImageLoadFeature(imageView);
			if(feature != null) {
				feature.resume();
			}
		}
    }

	/**
	 * Result holder shared across the recursion; callers must null it first, as smartResume does.
	 * Because the comparison is strict, ties keep the first image in depth-first order.
	 */
	TMImageView maxImageView = null;
	private TMImageView getMaxImage(View view) {
		if (view instanceof ViewGroup){
			ViewGroup viewgroup = (ViewGroup) view;
			for (int i = 0; i < viewgroup.getChildCount(); ++i) {
				View viewChild = viewgroup.getChildAt(i);
				getMaxImage(viewChild);
			}
		} else if (view instanceof TMImageView) {
			if (maxImageView == null) {
				maxImageView = ((TMImageView)view);
			} else if (view.getWidth() > maxImageView.getWidth()) {
				maxImageView = ((TMImageView)view);
			}
		}
		return maxImageView;
	}

	/**
	 * Accumulates across the recursion and is reset by smartResume before each walk.
	 */
	private boolean largeImageFound = false;
	private boolean resumeLargeImage(View view) {
		if (view instanceof ViewGroup){
			ViewGroup viewgroup = (ViewGroup) view;
			for (int i = 0; i < viewgroup.getChildCount(); ++i) {
				View viewChild = viewgroup.getChildAt(i);
				resumeLargeImage(viewChild);
			}
		} else if (view instanceof TMImageView) {
			// Example: a reported width of 1080 gives a threshold of 270, so every image wider
			// than 270 is resumed, not just the first one.
			int width = ScreenInfo.getInstance(getHost().getContext()).getWidth();
			if (view.getWidth() > (width / 4)){
				largeImageFound = true;
				TMImageView imageView = (TMImageView) view;
				TMImageLoadFeature feature = getImageLoadFeature(imageView);
				if(feature != null) {
					feature.resume();
				}
			}
		}
		return largeImageFound;
	}

	/**
	 * Resumes all wide images; if none exceed a quarter of the screen width, resumes only the
	 * single widest image in the row.
	 */
	private void smartResume(View view) {
		largeImageFound = false;
		if (!resumeLargeImage(view)) {
			maxImageView = null;
			TMImageView maxImageView = getMaxImage(view);
			if (maxImageView != null) {
				resume(maxImageView);
			}
		}
	}
	
	/**
	 * During a fling the feature is given startFlingTime; otherwise it is paused plainly.
	 */
	private void pause(View view, boolean isMoveToScrapHeap) {
		if(view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				View child = viewGroup.getChildAt(i);
				pause(child, isMoveToScrapHeap);
			}
		} else if(view instanceof TMImageView) {
			TMImageView imageView = (TMImageView) view;
			TMImageLoadFeature feature = getImageLoadFeature(imageView);
			if(feature != null) {
				if(mScrollState == SCROLL_STATE_FLING) {
					feature.pause(startFlingTime);
				} else {
					feature.pause();
				}
				if(isMoveToScrapHeap) {
					feature.hostRemovedFromLayout();
				}
			}
		}
	}

	/**
	 * True only during a fling less than 300 ms old; Math.abs keeps the check bounded if the clock
	 * moved backwards.
	 */
	private boolean FlingJustBegin() {
		return SCROLL_STATE_FLING == mScrollState && Math.abs(System.currentTimeMillis() - startFlingTime) < 300;
	}
}
