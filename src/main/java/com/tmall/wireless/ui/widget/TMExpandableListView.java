/*
 * An expandable list view that adds a "load more" footer driven by scrolling and lets pluggable
 * features hook into measuring, layout, drawing, touch, focus, scrolling, adapter and recycler
 * setup. The platform's scroll callbacks come to this view, which passes them first to its own
 * listener list and then to any feature that is an OnScrollListener. enableAutoLoadMore inflates
 * the footer and registers a listener. When the list nears its end, that listener calls
 * loadMoreOnLoading, which shows the waiting state and starts a 30-second timeout, and then calls
 * the client. The client must answer with loadMoreOnSuccessWithMore, loadMoreOnFail or
 * loadMoreOnFinish; each cancels the timeout. hasMore, pauseLoad and the footer's clickable flag
 * together decide whether another automatic load may start.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.uikit.feature.callback.CanvasCallback;
import com.taobao.uikit.feature.callback.FocusCallback;
import com.taobao.uikit.feature.callback.InterceptTouchEventCallback;
import com.taobao.uikit.feature.callback.LayoutCallback;
import com.taobao.uikit.feature.callback.MeasureCallback;
import com.taobao.uikit.feature.callback.ScrollCallback;
import com.taobao.uikit.feature.callback.TouchEventCallback;
import com.taobao.uikit.feature.features.AbsFeature;
import com.taobao.uikit.feature.view.ViewGroupHelper;
import com.taobao.uikit.feature.view.ViewHelper;
import com.taobao.uikit.utils.FeatureList;
import com.taobao.uikit.utils.IFeatureList;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.feature.RecyclerCallback;
import com.tmall.wireless.ui.feature.TMExpandableAdapterCallback;
import com.tmall.wireless.ui.feature.TMExpandableSmoothScrollFeature;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.tmall.wireless.plugin.PluginResources;

/**
 * Feature management for IFeatureList is delegated to mFeatureList, and each overridden view
 * callback runs the matching feature hooks around the super call.
 */
public class TMExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener,ViewGroupHelper,ViewHelper, IFeatureList<ExpandableListView> {

	/**
	 * Supplied to enableAutoLoadMore; onLoadMore fires from the scroll check only after the footer
	 * has already switched to its waiting state.
	 */
	public interface loadMoreListener {
		/**
		 * Invoked when more items should be loaded
		 */
		void onLoadMore();
	}

	/**
	 * Inflated by enableAutoLoadMore and null before that; the show methods check btFooter, which
	 * is assigned in the same call.
	 */
	private View foot;
	RelativeLayout btFooter;
	private TextView tvFooter;
	private ImageView progFooter;
	/**
	 * Records whether foot is attached as a list footer, so addFooter never adds it twice and
	 * removal runs only once.
	 */
	private boolean addFooterView = false;

	/**
	 * Starts false, so automatic loading stays off until loadMoreOnSuccessWithMore reports more
	 * data; loadMoreOnFinish clears it again.
	 */
	boolean hasMore = false;
	boolean autoLoad = true;

	private loadMoreListener loadMorelistener;
	private OnScrollListener onScrollListener = null;

	/**
	 * Starts true and blocks auto-loading; cleared by an idle scroll state, success or finish, and
	 * set again on failure so the next onScroll does not retry a failed page at once.
	 */
	boolean pauseLoad = true;
    private TMExpandableSmoothScrollFeature smoothFeature = null;

    /**
     * Ordered feature registry: "before" hooks run front to back and "after" hooks back to front,
     * so features nest around each super call.
     */
    private FeatureList<ExpandableListView> mFeatureList = new FeatureList(this);
    /**
     * Filled by the overridden setOnScrollListener, which never stores null, so onScroll iterates
     * without null checks.
     */
    private List<OnScrollListener> mOnScrollListeners = new ArrayList<OnScrollListener>();

	public TMExpandableListView(Context context) {
		this(context, null);
	}

	public TMExpandableListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TMExpandableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Takes the platform's single scroll-listener slot. The overridden setOnScrollListener
		// then appends to mOnScrollListeners instead of replacing, so several listeners can
		// coexist.
		super.setOnScrollListener(this);
		setDrawingCacheEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Registered before setRecyclerListener runs below, because that override looks this
        // feature up to wrap the listener.
        smoothFeature = new TMExpandableSmoothScrollFeature();
        smoothFeature.constructor(context, attrs, defStyle);
        addFeature(smoothFeature);

        mFeatureList.init(context, attrs, defStyle);


        // A no-op listener is still set so the overridden setRecyclerListener hands it to the
        // smooth-scroll feature's wrapRecycler when that feature is a RecyclerCallback.
        setRecyclerListener(new RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
            }
        });
	}

	public void enableAutoLoadMore(Context context, final loadMoreListener listener) {
		// Clears any earlier footer, client listener and scroll listener first, so repeated calls
		// replace them instead of stacking them.
		disableAutoLoadMore();
		autoLoad = true;
		loadMorelistener = listener;
		// Inflated without a parent and hidden; addFooter attaches it and the show methods make it
		// visible.
		foot = LayoutInflater.from(context).inflate(R.layout.tm_mui_view_getmore_footer, null);
		foot.setVisibility(View.GONE);
		btFooter = (RelativeLayout) foot.findViewById(PluginResources.ViewIds.list_getmore_foot);
		btFooter.setOnClickListener(new FooterClickListener(this, listener));
		tvFooter = (TextView) foot.findViewById(PluginResources.ViewIds.list_getmore_foot_tv);
		progFooter = (ImageView) foot.findViewById(PluginResources.ViewIds.list_getmore_progress);
		loadMorelistener = listener;
		addFooter();
		// The listener was already removed by disableAutoLoadMore above, so this second removal
		// changes nothing; the new listener is registered only through mOnScrollListeners.
		removeOnScrollListener(onScrollListener);
		onScrollListener = new OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Reaching idle lifts the pause that loadMoreOnFail sets, so auto-loading resumes
				// once the user next stops scrolling.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					pauseLoad = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Fires when the last visible position is within five of the count: with
				// getCount() of 40, positions 35 and above qualify. showWait makes btFooter
				// unclickable, which blocks a second request until an outcome method runs. A last
				// visible position of 0 never fires.
				if (autoLoad && getLastVisiblePosition() > 0 && getLastVisiblePosition() >= getCount() - 5 && getVisibility() == View.VISIBLE
						&& hasMore && listener != null && btFooter.isClickable() && !pauseLoad) {
					loadMoreOnLoading();
					listener.onLoadMore();
				}
			}
		};
		setOnScrollListener(onScrollListener);
	}

	/**
	 * Also drops the client listener and detaches or hides the footer; onScrollListener keeps its
	 * reference, so removing it again later is harmless.
	 */
	public void disableAutoLoadMore() {
		autoLoad = false;
		loadMorelistener = null;
		removeloadMoreFooterView();
		removeOnScrollListener(onScrollListener);
	}

	/**
	 * external call.Showing footer view
	 */
	public void loadMoreOnSuccessWithMore() {
		// Every outcome method cancels the pending timeout, so a late timeout cannot replace the
		// reported state with a failure.
		mainHandler.removeMessages(MSG_LOADING_TIME_OUT);
		// With no rows, the footer is taken away instead of being shown.
		if (getCount() == 0) {
			removeloadMoreFooterView();
		} else {
			pauseLoad = false;
			addFooter();
			showGetMore();
			hasMore = true;
		}
	}

	
	/**
	 * external call.loading fail,Showing footer view
	 */
	public void loadMoreOnFail() {
		mainHandler.removeMessages(MSG_LOADING_TIME_OUT);
		if (getCount() == 0) {

			removeloadMoreFooterView();
		} else {
			// Pausing stops onScroll from requesting again at once; auto-loading resumes at the
			// next idle scroll state, and the failure state makes the footer clickable again.
			pauseLoad = true;
			if (hasMore) {
				addFooter();
				showGetMoreFail();
			} else {
				// When hasMore is false, no retry state is offered and the footer is hidden.
				foot.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * loading,Showing footer view and starting the loading timeout
	 */
	final void loadMoreOnLoading() {
		// If no outcome method is called within 30000 ms, LoadTimeoutHandler calls loadMoreOnFail.
		// Repeated calls queue more timeout messages, and each outcome method clears all of them.
		mainHandler.sendEmptyMessageDelayed(MSG_LOADING_TIME_OUT, 30000);
		if (getCount() == 0) {
			removeloadMoreFooterView();
		} else {
			addFooter();
			showWait();
		}
	}

	//message id for the loading timeout
	private final int MSG_LOADING_TIME_OUT = 1;
	/**
	 * Bound to the main looper, so timeout handling and the posted FinishLoadRunnable run on the
	 * UI thread whatever thread posts them.
	 */
	private Handler mainHandler = new LoadTimeoutHandler(this, Looper.getMainLooper());

    /**
     * Acts only on MSG_LOADING_TIME_OUT; other message codes fall through the switch unhandled.
     */
    class LoadTimeoutHandler extends Handler {

        /**
         * Checked before each timeout is handled; once the view has been collected, the message is
         * ignored.
         */
        private WeakReference<View> mView;

        LoadTimeoutHandler(View view, Looper looper) {
            super(looper);
            mView = new WeakReference<View>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOADING_TIME_OUT:
                    if (mView.get() != null) {
                        loadMoreOnFail();
                    }
            }
        }
    }

	/**
	 * external call.loading finish,showing the finished footer view
	 */
	public void loadMoreOnFinish() {
		loadMoreOnFinish(true);
	}

	/**
	 * external call.loading finish
	 * 
	 * @param hasFooter
	 *            keep footer view to displayed.
	 */
	public void loadMoreOnFinish(final boolean hasFooter) {
		// With rows present, hasMore is cleared at once so auto-loading stops, while
		// FinishLoadRunnable is posted to run on a later main-loop turn with the hasFooter choice.
		mainHandler.removeMessages(MSG_LOADING_TIME_OUT);
		if (getCount() == 0) {
			removeloadMoreFooterView();
		} else {
			pauseLoad = false;
			hasMore = false;
			mainHandler.post(new FinishLoadRunnable(TMExpandableListView.this, hasFooter));
		}
	}

	/**
	 * Guarded by addFooterView, so calling it on every state change adds the footer at most once.
	 */
	private void addFooter() {
		if (!addFooterView) {
			this.addFooterView(foot);
			addFooterView = true;
		}
	}

	private void removeloadMoreFooterView() {
		// On KitKat and later the footer is detached. On older releases it is only hidden and
		// stays attached, so addFooterView stays true and later addFooter calls do nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			if (addFooterView) {
				this.removeFooterView(foot);
				addFooterView = false;
			}
		} else {
			loadMoreHideFooter();
		}
	}

	/**
	 * Sums the measured heights of attached child views only, meaning rows currently laid out
	 * rather than the whole adapter. With no children it returns 0, and any exception is
	 * swallowed, returning the sum reached so far.
	 */
	final int getListViewTotalHeight() {
		int height = 0;
		try {
			int items = this.getChildCount();
			if (items > 0) {
				for (int i = 0; i < items; i++) {
					height += this.getChildAt(i).getMeasuredHeight();
				}
			}
		} catch (Exception e) {
		}
		return height;
	}

	private void showWait() {
		if (btFooter != null) {
			// The auto-load check relies on this unclickable state to avoid overlapping requests.
			btFooter.setClickable(false);
			foot.setVisibility(View.VISIBLE);
			progFooter.setImageResource(R.drawable.tm_common_loading_style_cat);
			// The cast requires the loading resource to be an animation drawable; the animation is
			// started every time the waiting state is shown.
			AnimationDrawable animationDrawable = (AnimationDrawable) progFooter.getDrawable();
			animationDrawable.start();
			tvFooter.setText("玩命加载中");
		}
	}

	private void showGetMoreFail() {
		if (btFooter != null) {
			btFooter.setClickable(true);
			progFooter.setImageResource(R.drawable.tm_load_cat_fail);
			foot.setVisibility(View.VISIBLE);
			tvFooter.setText("点击加载更多");
		}
	}

	/**
	 * Ready state, also reached after a success: the footer becomes clickable and visible again,
	 * which re-enables the auto-load check.
	 */
	final void showGetMore() {
		if (btFooter != null) {
			btFooter.setClickable(true);
			progFooter.setImageResource(R.drawable.tm_load_cat_full);
			foot.setVisibility(View.VISIBLE);
			tvFooter.setText("点击加载更多");
		}
	}

	/**
	 * End state: the footer is visible but unclickable. When hasFooter is false, it is then
	 * removed, or only hidden before KitKat, by removeloadMoreFooterView.
	 */
	final void showFinish(boolean hasFooter) {
		if (btFooter != null) {
			foot.setVisibility(View.VISIBLE);
			tvFooter.setText("喵，已经看到最后啦");
			progFooter.setImageResource(R.drawable.tm_load_cat_end);
			btFooter.setClickable(false);
			if (!hasFooter) {
				removeloadMoreFooterView();
			}
		}
	}

	public void loadMoreHideFooter() {
		if (foot != null) {
			foot.setVisibility(View.GONE);
		}
	}

    ////////////////////////////////////////////////////////
    //methods for implements ViewGroupHelper
    ////////////////////////////////////////////////////////
    @Override
    public void setMeasuredDimension(long desiredWidth, long desiredHeight) {
        // Narrows both values to int by a plain cast; values outside int range wrap.
        super.setMeasuredDimension((int)desiredWidth, (int)desiredHeight);
    }

    @Override
    public void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec, int keep) {
        // The keep argument only tells this overload apart and is ignored; drawChild below does
        // the same.
        super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime, int keep) {
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Starts from the list's own decision and ORs in each InterceptTouchEventCallback feature,
        // last added first. The non-short-circuit | still calls every feature after the result is
        // already true.
        boolean shouldIntercept = super.onInterceptTouchEvent(ev);
        for (int i = mFeatureList.size() - 1; i >=0; i--) {
            AbsFeature feature = mFeatureList.get(i);
            shouldIntercept =  feature instanceof InterceptTouchEventCallback ? shouldIntercept | ((InterceptTouchEventCallback)feature).onInterceptTouchEvent(ev) : shouldIntercept;
        }
        return shouldIntercept;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Registered listeners run first in registration order, including the auto-load listener;
        // features that are OnScrollListeners run after them.
        for (OnScrollListener listener : mOnScrollListeners)
            listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

        for (AbsFeature<? super ExpandableListView> feature : mFeatureList) {
            if (feature instanceof OnScrollListener) {
                ((OnScrollListener)feature).onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        for (OnScrollListener listener : mOnScrollListeners) {
            if (listener != null)
                listener.onScrollStateChanged(view, scrollState);
        }

        for (AbsFeature<? super ExpandableListView> feature : mFeatureList) {
            if (feature instanceof OnScrollListener) {
                ((OnScrollListener)feature).onScrollStateChanged(view, scrollState);
            }
        }
    }

    /**
     * Appends instead of replacing; null is ignored, and a listener added twice is called twice
     * per event.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        if (l != null)
            mOnScrollListeners.add(l);
    }

    /**
     * Removes one occurrence; null is ignored.
     */
    public void removeOnScrollListener(OnScrollListener l) {
        if (l != null)
            mOnScrollListeners.remove(l);
    }

    /**
     * When true, onMeasure skips all feature measure hooks and uses a very large height limit.
     */
    private boolean unScroll = false;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (unScroll) {
            // AT_MOST with Integer.MAX_VALUE >> 2 (536870911) gives the list a bound it will not
            // reach, so it takes the height of all its rows. The shift keeps the size inside the
            // 30 bits MeasureSpec leaves beside its 2 mode bits.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        }
        else {
            for (AbsFeature<? super ExpandableListView> feature : mFeatureList) {
                if (feature instanceof MeasureCallback) {
                    ((MeasureCallback)feature).beforeOnMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);


            // Reverse order makes the first feature to see beforeOnMeasure the last to see
            // afterOnMeasure; layout, drawing, touch, focus and computeScroll nest their hooks the
            // same way.
            for (int i = mFeatureList.size() - 1; i >= 0; i--) {
                AbsFeature<? super ExpandableListView> feature = mFeatureList.get(i);
                if (feature instanceof MeasureCallback) {
                    ((MeasureCallback)feature).afterOnMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (AbsFeature<? super ExpandableListView> feature : mFeatureList) {
            if (feature instanceof LayoutCallback) {
                ((LayoutCallback)feature).beforeOnLayout( changed, l,  t,  r,  b);
            }
        }

        super.onLayout(changed, l, t, r, b);


        for (int i = mFeatureList.size() - 1; i >= 0; i--) {
            AbsFeature<? super ExpandableListView> feature = mFeatureList.get(i);
            if (feature instanceof LayoutCallback) {
                ((LayoutCallback)feature).afterOnLayout( changed, l,  t,  r,  b);
            }
        }

    }






    /**
     * Surrounds the whole draw; the platform's draw calls the onDraw and dispatchDraw overrides
     * below, so a CanvasCallback feature sees their hook pairs inside this pair.
     */
    @Override
    public void draw(Canvas canvas) {
        for (AbsFeature<? super ExpandableListView> feature : mFeatureList) {
            if (feature instanceof CanvasCallback) {
                ((CanvasCallback)feature).beforeDraw(canvas);
            }
        }

        super.draw(canvas);


        for (int i = mFeatureList.size() - 1; i >= 0; i--) {
            AbsFeature<? super ExpandableListView> feature = mFeatureList.get(i);
            if (feature instanceof CanvasCallback) {
                ((CanvasCallback)feature).afterDraw(canvas);
            }
        }

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (AbsFeature<? super ExpandableListView> feature : mFeatureList) {
            if (feature instanceof CanvasCallback) {
                ((CanvasCallback)feature).beforeDispatchDraw(canvas);
            }
        }

        super.dispatchDraw(canvas);


        for (int i = mFeatureList.size() - 1; i >= 0; i--) {
            AbsFeature<? super ExpandableListView> feature = mFeatureList.get(i);
            if (feature instanceof CanvasCallback) {
                ((CanvasCallback)feature).afterDispatchDraw(canvas);
            }
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (AbsFeature<? super ExpandableListView> feature : mFeatureList) {
            if (feature instanceof CanvasCallback) {
                ((CanvasCallback)feature).beforeOnDraw(canvas);
            }
        }

        super.onDraw(canvas);


        for (int i = mFeatureList.size() - 1; i >= 0; i--) {
            AbsFeature<? super ExpandableListView> feature = mFeatureList.get(i);
            if (feature instanceof CanvasCallback) {
                ((CanvasCallback)feature).afterOnDraw(canvas);
            }
        }

    }

    /**
     * functions for implements ViewHelper
     */

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The value returned is always the list's own; touch hooks observe the event but cannot
        // change whether it is consumed.
        for (AbsFeature<? super ExpandableListView> feature : mFeatureList) {
            if (feature instanceof TouchEventCallback) {
                ((TouchEventCallback)feature).beforeOnTouchEvent(ev);
            }
        }

        boolean ret = super.onTouchEvent(ev);


        for (int i = mFeatureList.size() - 1; i >= 0; i--) {
            AbsFeature<? super ExpandableListView> feature = mFeatureList.get(i);
            if (feature instanceof TouchEventCallback) {
                ((TouchEventCallback)feature).afterOnTouchEvent(ev);
            }
        }
        return ret;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (AbsFeature<? super ExpandableListView> feature : mFeatureList) {
            if (feature instanceof TouchEventCallback) {
                ((TouchEventCallback)feature).beforeDispatchTouchEvent(ev);
            }
        }

        // dispatchTouchEvent may deliver the event to a child or to onTouchEvent above, so these
        // hooks can enclose that method's hooks within one event.
        boolean ret = super.dispatchTouchEvent(ev);


        for (int i = mFeatureList.size() - 1; i >= 0; i--) {
            AbsFeature<? super ExpandableListView> feature = mFeatureList.get(i);
            if (feature instanceof TouchEventCallback) {
                ((TouchEventCallback)feature).afterDispatchTouchEvent(ev);
            }
        }
        return ret;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocused) {
        for (AbsFeature<? super ExpandableListView> feature : mFeatureList) {
            if (feature instanceof FocusCallback) {
                ((FocusCallback)feature).beforeOnFocusChanged(gainFocus,  direction,  previouslyFocused);
            }
        }

        super.onFocusChanged(gainFocus, direction, previouslyFocused);


        for (int i = mFeatureList.size() - 1; i >= 0; i--) {
            AbsFeature<? super ExpandableListView> feature = mFeatureList.get(i);
            if (feature instanceof FocusCallback) {
                ((FocusCallback)feature).afterOnFocusChanged( gainFocus,  direction,  previouslyFocused);
            }
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        for (AbsFeature<? super ExpandableListView> feature : mFeatureList) {
            if (feature instanceof FocusCallback) {
                ((FocusCallback)feature).beforeOnWindowFocusChanged(hasWindowFocus);
            }
        }

        // Features also see window focus changes, not only the view's own focus changes handled
        // above.
        super.onWindowFocusChanged(hasWindowFocus);


        for (int i = mFeatureList.size() - 1; i >= 0; i--) {
            AbsFeature<? super ExpandableListView> feature = mFeatureList.get(i);
            if (feature instanceof FocusCallback) {
                ((FocusCallback)feature).afterOnWindowFocusChanged(hasWindowFocus);
            }
        }

    }

    @Override
    public void computeScroll() {
        for (AbsFeature<? super ExpandableListView> feature : mFeatureList) {
            if (feature instanceof ScrollCallback) {
                ((ScrollCallback)feature).beforeComputeScroll();
            }
        }

        // Scroll hooks bracket each computeScroll pass, which the platform runs while drawing
        // during scroll animation.
        super.computeScroll();


        for (int i = mFeatureList.size() - 1; i >= 0; i--) {
            AbsFeature<? super ExpandableListView> feature = mFeatureList.get(i);
            if (feature instanceof ScrollCallback) {
                ((ScrollCallback)feature).afterComputeScroll();
            }
        }
    }

    /**
     * methods for implements IFeatureList
     */
    @Override
    public boolean addFeature(AbsFeature<? super ExpandableListView> feature) {
        // The constructor already adds the smooth-scroll feature this way before calling init.
        return mFeatureList.addFeature(feature);
    }

    @Override
    public AbsFeature<? super ExpandableListView> findFeature(Class<? extends AbsFeature<? super ExpandableListView>> featureClass) {
        return mFeatureList.findFeature(featureClass);
    }

    @Override
    public boolean removeFeature(Class<? extends AbsFeature<? super ExpandableListView>> featureClass) {
        return mFeatureList.removeFeature(featureClass);
    }

    @Override
    public void clearFeatures() {
        mFeatureList.clearFeatures();
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyle) {
        // Runs mFeatureList.init again with the given attributes; the constructor already calls it
        // once.
        mFeatureList.init(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        // Each TMExpandableAdapterCallback feature wraps the result of the one before it in list
        // order, so the last such feature supplies the outermost adapter handed to the platform.
        for (AbsFeature<? super ExpandableListView> feature: mFeatureList) {
            if (feature instanceof TMExpandableAdapterCallback) {
                adapter = ((TMExpandableAdapterCallback)feature).wrapAdapter(adapter);
            }
        }

        super.setAdapter(adapter);
    }

    public boolean isUnScroll() {
        return unScroll;
    }

    /**
     * Takes effect at the next measure pass; this setter does not request layout itself.
     */
    public void setUnScroll(boolean unScroll) {
        this.unScroll = unScroll;
    }


    @Override
    public void setRecyclerListener(RecyclerListener listener) {
        // If no smooth-scroll feature is registered, or it is not a RecyclerCallback, the listener
        // goes to the platform unchanged.
        TMExpandableSmoothScrollFeature feature = (TMExpandableSmoothScrollFeature) findFeature(TMExpandableSmoothScrollFeature.class);
        if (feature instanceof RecyclerCallback) {
            // let the smooth scroll feature wrap the recycler listener
            listener = (RecyclerListener)((RecyclerCallback)feature).wrapRecycler(listener);
        }
        super.setRecyclerListener(listener);
    }
}
