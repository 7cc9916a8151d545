/*
 * Stacks the header, the wrapped refreshable view and the footer in a vertical LinearLayout.
 * Negative padding hides the header above and the footer below, and scrolling this whole view
 * reveals them: negative scrollY shows the header, positive scrollY shows the footer.
 * onInterceptTouchEvent decides when a drag becomes a pull, and onTouchEvent and pullEvent then
 * move the scroll and step the State. setState redraws the matching LoadingLayout and runs the
 * refresh callbacks and smooth scrolls. mode says which ends may pull, while currentMode records
 * which end the present pull or refresh uses.
 */
package com.tmall.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tmall.wireless.plugin.PluginResources;

/**
 * A vertical container around a scrollable view (the refreshable view). When that view is at its
 * start (or end) and the user keeps pulling, a header (or footer) slides in; releasing past its
 * height starts a refresh, which the OnRefreshListener2 hears about, until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

		/**
		 * Maps the tm_ptrMode attribute: 0 is disabled, 2 is the end, 3 is both, and 1 or any
		 * other value is pull from start.
		 */
		static Mode fromInt(int value) {
			switch (value) {
			case 0:
				return DISABLED;
			case 2:
				return PULL_FROM_END;
			case 3:
				return BOTH;
			default:
				return PULL_FROM_START;
			}
		}

		boolean permitsPullToRefresh() {
			return this != DISABLED;
		}

		public boolean showHeaderLoadingLayout() {
			return this == PULL_FROM_START || this == BOTH;
		}

		public boolean showFooterLoadingLayout() {
			return this == PULL_FROM_END || this == BOTH;
		}
	}

	public enum State {
		RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING
	}

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnPullEventListener<V extends View> {
		void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
	}

	public interface OnSmoothScrollFinishedListener {
		void onSmoothScrollFinished();
	}

	/**
	 * FRICTION halves the finger's travel, so a 200 px drag moves the header 100 px.
	 */
	static final float FRICTION = 2.0f;
	static final int SMOOTH_SCROLL_DURATION_MS = 200;

	/**
	 * Distance in pixels a finger must move before a gesture counts as a drag.
	 */
	private final int touchSlop;
	private float lastMotionX, lastMotionY, initialMotionY;
	private boolean isBeingDragged;
	private State state = State.RESET;
	private Mode mode;
	/**
	 * setState, onRefreshing and pullEvent pick the footer only when this is PULL_FROM_END and the
	 * header for any other value.
	 */
	private Mode currentMode;
	private boolean showViewWhileRefreshing = true;

	T mRefreshableView;
	private FrameLayout refreshableViewWrapper;
	private final LoadingLayout headerLayout;
	private final LoadingLayout footerLayout;

	private OnRefreshListener<T> onRefreshListener;
	private OnRefreshListener2<T> onRefreshListener2;
	private OnPullEventListener<T> onPullEventListener;
	private SmoothScrollRunnable currentSmoothScroll;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		TypedArray a = context.obtainStyledAttributes(attrs, PluginResources.Styleable.PullToRefresh);
		mode = Mode.fromInt(a.getInteger(PluginResources.Styleable.PullToRefresh_tm_ptrMode, 1));
		a.recycle();
		// Until a pull says otherwise, the footer is the current end only when it is the only end
		// allowed.
		currentMode = mode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;

		mRefreshableView = createRefreshableView(context, attrs);
		refreshableViewWrapper = new FrameLayout(context);
		refreshableViewWrapper.addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// super.addView is needed here because this class's own addView sends children into the
		// refreshable view.
		super.addView(refreshableViewWrapper, -1, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		headerLayout = new LoadingLayout(context, true);
		footerLayout = new LoadingLayout(context, false);
		// Adds the header and footer the mode needs and sets the hiding padding, so it must follow
		// their creation above.
		updateUIForMode();
	}

	/** Creates the view that scrolls inside this one. */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** True when the refreshable view shows its first row at the top. */
	protected abstract boolean isReadyForPullStart();

	/** True when the refreshable view shows its last row at the bottom. */
	protected abstract boolean isReadyForPullEnd();

	/** Children given in XML go into the refreshable view when it is a ViewGroup. */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (mRefreshableView instanceof ViewGroup) {
			((ViewGroup) mRefreshableView).addView(child, index, params);
		} else {
			throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
		}
	}

	public final T getRefreshableView() {
		return mRefreshableView;
	}

	public final Mode getMode() {
		return mode;
	}

	public final Mode getCurrentMode() {
		return currentMode;
	}

	public final State getState() {
		return state;
	}

	public final boolean isRefreshing() {
		return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
	}

	public final void setMode(Mode mode) {
		// The loading layouts are removed and re-added only when the mode really changes.
		if (mode != this.mode) {
			this.mode = mode;
			updateUIForMode();
		}
	}

	public void setShowViewWhileRefreshing(boolean show) {
		showViewWhileRefreshing = show;
	}

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		// The two listener kinds exclude each other: setting one clears the other.
		onRefreshListener = listener;
		onRefreshListener2 = null;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		onRefreshListener2 = listener;
		onRefreshListener = null;
	}

	public void setOnPullEventListener(OnPullEventListener<T> listener) {
		onPullEventListener = listener;
	}

	public void setPullLabel(CharSequence label) {
		setPullLabel(label, Mode.BOTH);
	}

	public void setPullLabel(CharSequence label, Mode mode) {
		// The mode only picks which layouts get the label: BOTH sets both, PULL_FROM_START only
		// the header, DISABLED neither.
		if (mode.showHeaderLoadingLayout()) headerLayout.setPullLabel(label);
		if (mode.showFooterLoadingLayout()) footerLayout.setPullLabel(label);
	}

	public void setReleaseLabel(CharSequence label) {
		setReleaseLabel(label, Mode.BOTH);
	}

	public void setReleaseLabel(CharSequence label, Mode mode) {
		if (mode.showHeaderLoadingLayout()) headerLayout.setReleaseLabel(label);
		if (mode.showFooterLoadingLayout()) footerLayout.setReleaseLabel(label);
	}

	public void setRefreshingLabel(CharSequence label) {
		setRefreshingLabel(label, Mode.BOTH);
	}

	public void setRefreshingLabel(CharSequence label, Mode mode) {
		if (mode.showHeaderLoadingLayout()) headerLayout.setRefreshingLabel(label);
		if (mode.showFooterLoadingLayout()) footerLayout.setRefreshingLabel(label);
	}

	public void setLastUpdatedLabel(CharSequence label) {
		setLastUpdatedLabel(label, Mode.BOTH);
	}

	public void setLastUpdatedLabel(CharSequence label, Mode mode) {
		if (mode.showHeaderLoadingLayout()) headerLayout.setLastUpdatedLabel(label);
		if (mode.showFooterLoadingLayout()) footerLayout.setLastUpdatedLabel(label);
	}

	/** The view that shows while pulling from the start (index 0) or the end. */
	public View getLoadingLayout(Mode mode) {
		return mode == Mode.PULL_FROM_END ? footerLayout : headerLayout;
	}

	/** Ends a refresh: the header or footer slides away and its labels are reset. */
	public final void onRefreshComplete() {
		// Does nothing unless a refresh is running; RESET scrolls back to 0 and resets both
		// layouts.
		if (isRefreshing()) {
			setState(State.RESET);
		}
	}

	/** Starts a refresh as if the user had pulled from the start, with or without the listener. */
	public final void setRefreshing(boolean doScroll) {
		if (!isRefreshing() && mode.permitsPullToRefresh()) {
			// With BOTH the header is used.
			currentMode = mode.showHeaderLoadingLayout() ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
			// MANUAL_REFRESHING never reaches the refresh listeners, because onRefreshing calls
			// them only for REFRESHING.
			setState(State.MANUAL_REFRESHING, doScroll);
		}
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		if (!mode.permitsPullToRefresh()) {
			return false;
		}
		final int action = event.getAction();
		// An ended gesture always clears the drag flag and is never taken from the child.
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			isBeingDragged = false;
			return false;
		}
		// Once a drag is recognised, every further event is taken from the child so that it stops
		// scrolling.
		if (action != MotionEvent.ACTION_DOWN && isBeingDragged) {
			return true;
		}
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			if (isReadyForPull()) {
				lastMotionY = initialMotionY = event.getY();
				lastMotionX = event.getX();
				// A new gesture starts undragged, and its start point is recorded only where a
				// pull could begin.
				isBeingDragged = false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (isRefreshing()) {
				return true;
			}
			if (isReadyForPull()) {
				final float y = event.getY();
				final float diff = y - lastMotionY;
				final float absDiff = Math.abs(diff);
				// A drag must pass the touch slop and be more vertical than horizontal, so
				// sideways swipes still reach the child.
				if (absDiff > touchSlop && absDiff > Math.abs(event.getX() - lastMotionX)) {
					// A downward move of at least 1 px pulls the header and an upward one pulls
					// the footer. Each happens only if that end is allowed and its edge is
					// reached.
					if (mode.showHeaderLoadingLayout() && diff >= 1f && isReadyForPullStart()) {
						lastMotionY = y;
						isBeingDragged = true;
						currentMode = Mode.PULL_FROM_START;
					} else if (mode.showFooterLoadingLayout() && diff <= -1f && isReadyForPullEnd()) {
						lastMotionY = y;
						isBeingDragged = true;
						currentMode = Mode.PULL_FROM_END;
					}
				}
			}
			break;
		}
		return isBeingDragged;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		if (!mode.permitsPullToRefresh()) {
			return false;
		}
		// A down touch that starts on a screen edge is left alone.
		if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (isReadyForPull()) {
				lastMotionY = initialMotionY = event.getY();
				return true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (isBeingDragged) {
				lastMotionY = event.getY();
				pullEvent();
				return true;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			if (isBeingDragged) {
				isBeingDragged = false;
				// A release past the threshold starts a refresh only when a listener is set.
				// Otherwise the header slides back through RESET.
				if (state == State.RELEASE_TO_REFRESH
						&& (onRefreshListener != null || onRefreshListener2 != null)) {
					setState(State.REFRESHING, true);
					return true;
				}
				if (isRefreshing()) {
					// While a refresh runs, releasing returns the scroll to 0 without ending the
					// refresh.
					smoothScrollTo(0);
					return true;
				}
				setState(State.RESET);
				return true;
			}
			break;
		}
		return false;
	}

	private boolean isReadyForPull() {
		switch (mode) {
		case PULL_FROM_START:
			return isReadyForPullStart();
		case PULL_FROM_END:
			return isReadyForPullEnd();
		case BOTH:
			// With BOTH either edge is enough, and the direction of the move picks the end later.
			return isReadyForPullEnd() || isReadyForPullStart();
		default:
			return false;
		}
	}

	/** Moves the header/footer by half the finger's travel and updates the pull state. */
	private void pullEvent() {
		final int newScrollValue;
		final int itemDimension;
		if (currentMode == Mode.PULL_FROM_END) {
			// Only travel toward the start counts here: initialMotionY 300 and lastMotionY 100
			// give max(200, 0) / 2 = 100, a positive scroll that shows the footer.
			newScrollValue = Math.round(Math.max(initialMotionY - lastMotionY, 0) / FRICTION);
			itemDimension = footerLayout.getContentSize();
		} else {
			// A downward drag from 100 to 300 gives min(-200, 0) / 2 = -100, scrolling up to show
			// the header. Moving back past the start point clamps the value to 0.
			newScrollValue = Math.round(Math.min(initialMotionY - lastMotionY, 0) / FRICTION);
			itemDimension = headerLayout.getContentSize();
		}
		setHeaderScroll(newScrollValue);
		if (newScrollValue != 0 && !isRefreshing()) {
			// With an 80 px header, a scroll of -60 gives PULL_TO_REFRESH and a later -100 gives
			// RELEASE_TO_REFRESH; going back under 80 returns to PULL_TO_REFRESH.
			// RELEASE_TO_REFRESH is reached only from PULL_TO_REFRESH.
			if (state != State.PULL_TO_REFRESH && itemDimension >= Math.abs(newScrollValue)) {
				setState(State.PULL_TO_REFRESH);
			} else if (state == State.PULL_TO_REFRESH && itemDimension < Math.abs(newScrollValue)) {
				setState(State.RELEASE_TO_REFRESH);
			}
		}
	}

	final void setState(State state) {
		setState(state, true);
	}

	final void setState(State state, boolean doScroll) {
		this.state = state;
		// The layout to update follows currentMode, so currentMode must be set before the state.
		LoadingLayout layout = currentMode == Mode.PULL_FROM_END ? footerLayout : headerLayout;
		switch (state) {
		case RESET:
			isBeingDragged = false;
			// RESET resets both layouts, since either one may have shown a pull.
			smoothScrollTo(0);
			headerLayout.reset();
			footerLayout.reset();
			break;
		case PULL_TO_REFRESH:
			layout.pullToRefresh();
			break;
		case RELEASE_TO_REFRESH:
			layout.releaseToRefresh();
			break;
		case REFRESHING:
		case MANUAL_REFRESHING:
			layout.refreshing();
			onRefreshing(doScroll, state == State.REFRESHING);
			break;
		}
		// The pull event listener hears every state that is set, RESET included, together with the
		// end in use.
		if (onPullEventListener != null) {
			onPullEventListener.onPullEvent(this, state, currentMode);
		}
	}

	private void onRefreshing(boolean doScroll, boolean callListener) {
		// Scrolls to show the whole header (a negative value) or footer (a positive value) while
		// refreshing. With showViewWhileRefreshing off it scrolls back to 0, and with doScroll
		// false the scroll is left as it is.
		if (showViewWhileRefreshing && doScroll) {
			int size = currentMode == Mode.PULL_FROM_END ? footerLayout.getContentSize()
					: -headerLayout.getContentSize();
			smoothScrollTo(size);
		} else if (doScroll) {
			smoothScrollTo(0);
		}
		if (!callListener) {
			return;
		}
		// A single-callback listener is called first if set; the two-callback listener is told
		// which end was pulled.
		if (onRefreshListener != null) {
			onRefreshListener.onRefresh(this);
		} else if (onRefreshListener2 != null) {
			if (currentMode == Mode.PULL_FROM_END) {
				onRefreshListener2.onPullUpToRefresh(this);
			} else {
				onRefreshListener2.onPullDownToRefresh(this);
			}
		}
	}

	/** Adds the header and footer the mode needs and hides them behind negative padding. */
	protected void updateUIForMode() {
		// Both layouts are removed first so that each mode change adds them afresh at the right
		// place: header first, footer last.
		if (headerLayout.getParent() == this) {
			removeViewInLayout(headerLayout);
		}
		if (footerLayout.getParent() == this) {
			removeViewInLayout(footerLayout);
		}
		if (mode.showHeaderLoadingLayout()) {
			super.addView(headerLayout, 0, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		if (mode.showFooterLoadingLayout()) {
			super.addView(footerLayout, -1, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		refreshLoadingViewsSize();
		// With BOTH the header becomes the current end until a pull picks one.
		currentMode = mode != Mode.BOTH ? mode : Mode.PULL_FROM_START;
	}

	private void refreshLoadingViewsSize() {
		// Negative padding equal to each shown layout's height pushes that layout outside the
		// visible area; for example, an 80 px header gives a top padding of -80.
		int top = mode.showHeaderLoadingLayout() ? -headerLayout.getContentSize() : 0;
		int bottom = mode.showFooterLoadingLayout() ? -footerLayout.getContentSize() : 0;
		setPadding(0, top, 0, bottom);
	}

	/** The refreshable view takes this view's full height, so header and footer stay outside. */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		refreshLoadingViewsSize();
		final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) refreshableViewWrapper.getLayoutParams();
		// The wrapper takes this view's own height, so the refreshable view fills the visible area
		// and the header and footer stay outside it. The layout request is posted because
		// onSizeChanged runs during a layout pass.
		if (lp.height != h) {
			lp.height = h;
			post(new Runnable() {
				public void run() {
					requestLayout();
				}
			});
		}
	}

	protected final void setHeaderScroll(int value) {
		// Scrolls this container, not the refreshable view; negative values show the header.
		scrollTo(0, value);
	}

	protected final void smoothScrollTo(int scrollValue) {
		smoothScrollTo(scrollValue, SMOOTH_SCROLL_DURATION_MS, 0L, null);
	}

	/** Scrolls to scrollValue over duration ms, starting after delayMillis, then calls listener. */
	final void smoothScrollTo(int scrollValue, long duration, long delayMillis,
			OnSmoothScrollFinishedListener listener) {
		// Any running animation is stopped first, so two animations never fight over the scroll.
		if (currentSmoothScroll != null) {
			currentSmoothScroll.stop();
		}
		// Nothing is posted when the view is already at the target, so the finished listener is
		// not called in that case.
		if (getScrollY() != scrollValue) {
			currentSmoothScroll = new SmoothScrollRunnable(getScrollY(), scrollValue, duration, listener);
			if (delayMillis > 0) {
				postDelayed(currentSmoothScroll, delayMillis);
			} else {
				post(currentSmoothScroll);
			}
		}
	}

	final class SmoothScrollRunnable implements Runnable {
		private final Interpolator interpolator = new DecelerateInterpolator();
		private final int from, to;
		private final long duration;
		private final OnSmoothScrollFinishedListener listener;
		private boolean running = true;
		/**
		 * -1 means the first run has not happened yet. The clock starts at that first run rather
		 * than at construction, so a posting delay does not eat into the duration.
		 */
		private long startTime = -1;

		SmoothScrollRunnable(int from, int to, long duration, OnSmoothScrollFinishedListener listener) {
			this.from = from;
			this.to = to;
			this.duration = duration;
			this.listener = listener;
		}

		public void run() {
			if (startTime == -1) {
				startTime = SystemClock.uptimeMillis();
			}
			long elapsed = SystemClock.uptimeMillis() - startTime;
			// With a 200 ms duration and 100 ms elapsed the fraction is 0.5, which the
			// decelerating curve turns into 0.75, so a scroll from 0 to -80 is at -60. A duration
			// of 0 or less jumps straight to the end.
			float fraction = duration <= 0 ? 1f : Math.min(1f, elapsed / (float) duration);
			int current = from + Math.round((to - from) * interpolator.getInterpolation(fraction));
			setHeaderScroll(current);
			// Reposts about every 16 ms until the target is reached; the listener hears only a
			// finish that was not stopped.
			if (running && current != to) {
				postDelayed(this, 16);
			} else if (running && listener != null) {
				listener.onSmoothScrollFinished();
			}
		}

		void stop() {
			running = false;
			// Clears running for a run already under way and removes any pending post.
			removeCallbacks(this);
		}
	}
}
