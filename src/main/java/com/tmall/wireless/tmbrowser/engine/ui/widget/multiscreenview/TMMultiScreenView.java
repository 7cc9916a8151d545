/*
 * Implements a horizontal pager in which each child is one screen, laid out side by side, and
 * screen n is shown when the horizontal scroll offset equals n times the view's width. A drag
 * moves a target offset, mTouchX, and computeScroll eases the real offset toward it. On release,
 * snapToScreen picks a screen from the position and the fling velocity, stores it in mNextScreen
 * and starts the Scroller; computeScroll copies mNextScreen into mCurrentScreen once that
 * animation ends. In circle mode the target may be -1 or the child count, and computeScroll then
 * jumps to the last or the first screen. While the view moves, drawing is handed to the active
 * ITransitionEffect; an optional Handler tick advances one screen per interval, and every snap
 * restarts that timer.
 */
package com.tmall.wireless.tmbrowser.engine.ui.widget.multiscreenview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.Scroller;

import com.tmall.wireless.tmbrowser.engine.ui.widget.specialeffect.ChildLayout;
import com.tmall.wireless.plugin.widget.multiscreenview.ITransitionEffect;
import com.tmall.wireless.tmbrowser.engine.ui.widget.specialeffect.TransitionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.widget.multiscreenview.SettleInterpolator;
import com.tmall.wireless.plugin.widget.multiscreenview.TransitionEffectManager;

public class TMMultiScreenView extends ViewGroup implements TransitionSource,
        com.tmall.wireless.plugin.widget.multiscreenview.TransitionSource {
    /**
     * Saved instance state that carries only the current screen index. The value -1 means no index
     * was stored, and onRestoreInstanceState then keeps the view's own current screen.
     */
    public static class SavedState extends BaseSavedState {
        int currentScreen = -1;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.currentScreen = in.readInt();
        }

        /**
         * SavedStateCreator passes null for the handler, and this constructor never reads it.
         */
        public SavedState(Parcel in, AutoScrollHandler handler) {
            this(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.currentScreen);
        }

        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
    }

    /**
     * This value is negative because log(0.75) is below zero, so exp(elapsed / SMOOTHING_CONSTANT)
     * equals 0.75 raised to the power elapsed / 0.016. That gives 0.75 after 16 ms and about 0.56
     * after 32 ms; computeScroll multiplies the remaining drag gap by this factor.
     */
    private static final float SMOOTHING_CONSTANT = ((float) (0.016d / Math.log(0.75d)));
    private static final float SMOOTHING_SPEED = 0.75f;
    public static final int SPEC_UNDEFINED = -1;
    private static final String TAG = "TMMultiScreenView";
    private static final int TOUCH_STATE_REST = 0;
    private static final int TOUCH_STATE_SCROLLING = 1;
    /**
     * Used as a plain 100: a pixel shift in onLayout and 100 ms per screen in snapToScreen
     * durations. The click check itself waits for the system tap timeout instead.
     */
    private static final int CLICK_TIME_OUT = 100;
    /**
     * These static fields are shared by every instance and overwritten by each instance's
     * initWorkspace. screenWidth always holds the shorter side of the display.
     */
    public static float density = 1.0f;
    public static int screenHeight;
    public static int screenWidth;
    private static DisplayMetrics metrics = new DisplayMetrics();
    boolean disableChildrenCache;
    /**
     * The eased scroll position that computeScroll's drag branch computed most recently.
     */
    private float myScrollerX;
    private TransitionEffectManager mTransitionManager;
    /**
     * Indices of the screens on each side of the current scroll position. dispatchDraw recomputes
     * them only while the view is moving, and getLeftScreenIndex and getRightScreenIndex expose
     * them.
     */
    private int leftScreen;
    private int rightScreen;
    /**
     * When false, onInterceptTouchEvent and onTouchEvent both return false, so this view handles
     * neither drags nor taps.
     */
    private boolean onTouchScrolling;

    public interface OnItemClick {
        void onItemClick(View view, int i);
    }

    public interface OnScrollListener {
        void onScroll(int i);

        void onViewScrollFinished(int i, int i2, boolean z);
    }

    private static final float BASELINE_FLING_VELOCITY = 2500.0f;
    private static final float FLING_VELOCITY_INFLUENCE = 0.4f;
    /**
     * 65280 is 0xff00, the bits of a MotionEvent action that hold the pointer index. They are
     * shifted right by ACTION_POINTER_INDEX_SHIFT.
     */
    private static final int ACTION_POINTER_INDEX_MASK = 65280;
    public static final int ACTION_POINTER_INDEX_SHIFT = 8;
    /**
     * The value mNextScreen holds while no snap is pending. The code compares against the literal
     * -2.
     */
    private static final int INVALID_SCREEN = -2;
    private static final int SNAP_VELOCITY = 600;
    private static final float NANOTIME_DIV = 1.0E9f;
    private static final int INVALID_POINTER = -1;
    public boolean autoScroll;
    public int scrollTimePerios;
    /**
     * When true, the resting draw in dispatchDraw also draws neighbouring screens.
     */
    private boolean cach3Screen;
    public Handler scrollHandler;
    private float mLastMotionX;
    private float mLastMotionY;
    private boolean mFirstLayout;
    /**
     * Target of the running snap: -2 when none is pending, and possibly -1 or getChildCount() in
     * circle mode.
     */
    private int mNextScreen;
    /**
     * TOUCH_STATE_SCROLLING means a horizontal drag owns the gesture. AutoScrollHandler also reads
     * this field to postpone its tick.
     */
    public int mTouchState;
    private boolean mAllowLongPress;
    private boolean isCirle;
    private int mDefaultScreen;
    /**
     * Scroll X that the drag aims for, in pixels. computeScroll eases getScrollX() toward it.
     */
    private float mTouchX;
    private int mCurrentScreen;
    /**
     * Time of the last smoothing step, in seconds from System.nanoTime().
     */
    private float mSmoothingTime;
    private int mTouchSlop;
    private int mActivePointerId;
    private VelocityTracker mVelocityTracker;
    private SettleInterpolator mScrollInterpolator;
    private int mMaximumVelocity;
    private ITransitionEffect mCurrentTransition;
    private int pageWidth;
    private int pageWidthSpec;
    /**
     * A HashSet, so adding the same listener twice keeps one entry and the call order is
     * unspecified.
     */
    private Set<OnScrollListener> mListeners;
    private OnItemClick onItemClick;
    private CheckForClick mPerformClick;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP. CheckForClick clicks only when it is already
     * false, which means the finger lifted before the tap timeout.
     */
    private boolean isPerformedPress;
    private final int MSG_AUTO_SCROLL;
    public Scroller mScroller;
    private final int INIT;
    private final int SCROLL;
    private final int NO_SCROLL;
    /**
     * Gesture direction with the values of INIT, SCROLL and NO_SCROLL: 0 is undecided, 1 is
     * horizontal and 2 is vertical. It is separate from mTouchState.
     */
    private int touchState;

    public TMMultiScreenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults are assigned before the styled attributes are read, so XML values override them,
     * and scrollTimePerios's 3000 is the fallback interval. initWorkspace runs last because it
     * reads mDefaultScreen and autoScroll.
     */
    public TMMultiScreenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        onTouchScrolling = true;
        MSG_AUTO_SCROLL = 0;
        cach3Screen = false;
        mFirstLayout = true;
        mNextScreen = -2;
        mTouchState = TOUCH_STATE_REST;
        mAllowLongPress = true;
        mActivePointerId = -1;
        autoScroll = false;
        scrollTimePerios = 3000;
        isCirle = false;
        mListeners = new HashSet();
        INIT = 0;
        SCROLL = 1;
        NO_SCROLL = 2;
        touchState = TOUCH_STATE_REST;
        scrollHandler = new AutoScrollHandler(this);
        isPerformedPress = false;
        String str = "" + this + " created";
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageScrollView, defStyle, 0);
        this.mDefaultScreen = a.getInt(R.styleable.PageScrollView_mui_defaultScreen, 0);
        this.pageWidthSpec = -1;
        this.autoScroll = a.getBoolean(R.styleable.PageScrollView_mui_autoScroll, false);
        this.isCirle = a.getBoolean(R.styleable.PageScrollView_mui_isCirle, false);
        this.scrollTimePerios = a.getInteger(R.styleable.PageScrollView_mui_timePerios, this.scrollTimePerios);
        a.recycle();
        setHapticFeedbackEnabled(false);
        initWorkspace();
    }

    /**
     * TOUCH_STATE_REST serves here as message code 0, the auto-scroll tick. Removing pending ticks
     * first keeps at most one queued, and turning the feature off cancels any pending tick.
     */
    public void setAutoScroll(boolean isAutoScroll) {
        this.autoScroll = isAutoScroll;
        this.scrollHandler.removeMessages(TOUCH_STATE_REST);
        if (this.autoScroll) {
            this.scrollHandler.sendEmptyMessageDelayed(TOUCH_STATE_REST, (long) this.scrollTimePerios);
        }
    }

    /**
     * Takes effect the next time a tick is scheduled; a tick already queued keeps its old delay.
     */
    public void setScrollInterval(int interval) {
        this.scrollTimePerios = interval;
    }

    public void setIfCircle(boolean isCircle) {
        this.isCirle = isCircle;
    }

    /**
     * Builds the Scroller around mScrollInterpolator so that snapToScreen can change the settle
     * behaviour through that same object. It starts the first auto-scroll tick and records the
     * display size.
     */
    private void initWorkspace() {
        setClickable(true);
        Context context = getContext();
        this.mScrollInterpolator = new SettleInterpolator();
        this.mScroller = new Scroller(context, this.mScrollInterpolator);
        this.mCurrentScreen = this.mDefaultScreen;
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        this.mTouchSlop = configuration.getScaledTouchSlop();
        this.mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        if (this.autoScroll) {
            this.scrollHandler.removeMessages(TOUCH_STATE_REST);
            this.scrollHandler.sendEmptyMessageDelayed(TOUCH_STATE_REST, (long) this.scrollTimePerios);
        }
        // The display size is normalised to portrait. For example, 1920 by 1080 becomes
        // screenWidth 1080 and screenHeight 1920. onMeasure uses these values when the first
        // measured size is zero.
        Display display = ((WindowManager) getContext().getSystemService("window")).getDefaultDisplay();
        display.getMetrics(metrics);
        density = metrics.density;
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        if (screenWidth > screenHeight) {
            int screenWidth2 = screenWidth;
            screenWidth = screenHeight;
            screenHeight = screenWidth2;
        }
        // Loads transition effect 0.
        initEffect(TOUCH_STATE_REST);
    }

    /**
     * Effect 0 gets a new Scroller with a new SettleInterpolator; any other effect uses the
     * Scroller's default interpolator.
     */
    public void loadTransition(int effect) {
        if (effect == 0) {
            this.mScroller = new Scroller(getContext(), new SettleInterpolator());
        } else {
            this.mScroller = new Scroller(getContext());
        }
        this.mCurrentTransition = this.mTransitionManager.getTransitionEffect(effect);
    }

    /**
     * Builds a new TransitionEffectManager each call. Screen dimensions reach it only during the
     * first onMeasure.
     */
    public void initEffect(int effect) {
        this.mTransitionManager = new TransitionEffectManager(this);
        this.mCurrentTransition = this.mTransitionManager.getTransitionEffect(effect);
    }

    boolean isDefaultScreenShowing() {
        return this.mCurrentScreen == this.mDefaultScreen;
    }

    public int getCurrentScreen() {
        return this.mCurrentScreen;
    }

    /**
     * Jumps without animation. The index is clamped to the range 0 to count - 1, so with no
     * children it becomes max(0, -1) = 0.
     */
    void setCurrentScreen(int currentScreen) {
        if (!this.mScroller.isFinished()) {
            this.mScroller.abortAnimation();
        }
        this.mCurrentScreen = Math.max(TOUCH_STATE_REST, Math.min(currentScreen, getChildCount() - 1));
        scrollTo(this.mCurrentScreen * getWidth(), TOUCH_STATE_REST);
        invalidate();
    }

    /**
     * Keeping mTouchX in step with every direct scroll stops computeScroll's drag smoothing from
     * pulling the view back to an old target.
     */
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        this.mTouchX = (float) x;
        this.mSmoothingTime = ((float) System.nanoTime()) / NANOTIME_DIV;
    }

    /**
     * Three cases are checked in order. A running Scroller animation moves the view and the
     * transition. A finished snap commits mNextScreen. Otherwise, during a drag, the view eases
     * toward mTouchX.
     */
    public void computeScroll() {
        if (this.mScroller.computeScrollOffset()) {
            this.mTouchX = (float) this.mScroller.getCurrX();
            this.mSmoothingTime = ((float) System.nanoTime()) / NANOTIME_DIV;
            scrollTo(this.mScroller.getCurrX(), this.mScroller.getCurrY());
            this.mCurrentTransition.scrollTo(this.mScroller.getCurrX(), this.mScroller.getCurrY());
            postInvalidate();
        } else if (this.mNextScreen != -2) {
            // In circle mode a snap past the first screen ends at -1, which is shown as the last
            // screen, so the offset jumps to that screen's real position.
            if (this.mNextScreen == -1) {
                this.mCurrentScreen = getChildCount() - 1;
                scrollTo(this.mCurrentScreen * getWidth(), getScrollY());
                this.mCurrentTransition.scrollTo(this.mCurrentScreen * getWidth(), getScrollY());
            } else if (this.mNextScreen == getChildCount()) {
                this.mCurrentScreen = TOUCH_STATE_REST;
                scrollTo(TOUCH_STATE_REST, getScrollY());
                this.mCurrentTransition.scrollTo(TOUCH_STATE_REST, getScrollY());
            } else {
                this.mCurrentScreen = Math.max(TOUCH_STATE_REST, Math.min(this.mNextScreen, getChildCount() - 1));
            }
            this.mNextScreen = -2;
            // Undoes the drawn-with-cache flag that enableChildrenCache set when the snap began.
            clearChildrenCache();
        } else if (this.mTouchState == TOUCH_STATE_SCROLLING) {
            float now = ((float) System.nanoTime()) / NANOTIME_DIV;
            float dx = this.mTouchX - ((float) getScrollX());
            // The step is the remaining gap times the smoothing factor. With dx = 100 px and 16 ms
            // since the last step, the factor is 0.75, newX = 75 and the view moves 75 px.
            float newX = ((float) Math.exp((double) ((now - this.mSmoothingTime) / SMOOTHING_CONSTANT))) * dx;
            this.myScrollerX = ((float) getScrollX()) + newX;
            // Calls super.scrollTo so that mTouchX, the drag target, is left unchanged.
            super.scrollTo((int) this.myScrollerX, getScrollY());
            this.mCurrentTransition.scrollTo((int) this.myScrollerX, getScrollY());
            this.mSmoothingTime = now;
            // Keeps requesting frames until the gap is within one pixel.
            if (dx > 1.0f || dx < -1.0f) {
                postInvalidate();
            }
        }
    }

    /**
     * While the view moves, the transition effect draws the two screens around the scroll
     * position. At rest only the current screen is drawn. Scroll listeners are notified on every
     * draw that has a current child.
     */
    protected void dispatchDraw(Canvas canvas) {
        int screenCount = getChildCount();
        // fastDraw means no drag and no pending snap.
        boolean fastDraw = this.mTouchState != TOUCH_STATE_SCROLLING && this.mNextScreen == -2;
        if (checkedIsNULLView()) {
            super.dispatchDraw(canvas);
        } else {
            if (!fastDraw) {
                long drawingTime = getDrawingTime();
                int screenWidth = getWidth();
                float scrollPos = ((float) getScrollX()) / ((float) screenWidth);
                // A negative offset occurs only while dragging left of screen 0 in circle mode.
                // The last screen is then on the left and screen 0 on the right.
                if (scrollPos < 0.0f) {
                    this.leftScreen = screenCount - 1;
                    this.rightScreen = TOUCH_STATE_REST;
                } else {
                    // With a width of 1000 and 4 screens, scrollX 2300 gives left 2 and right 3,
                    // while scrollX 3500 gives left 3 and, through the modulo, right 0.
                    this.leftScreen = Math.min((int) scrollPos, screenCount - 1);
                    this.rightScreen = this.leftScreen + 1;
                    this.rightScreen %= screenCount;
                }
                if (isScreenNoValid(this.leftScreen)) {
                    this.mCurrentTransition.drawOnFling(canvas, drawingTime);
                }
                // The right-hand screen is drawn only when the offset is not exactly on the left
                // screen's boundary.
                if (scrollPos != ((float) this.leftScreen) && isScreenNoValid(this.rightScreen)) {
                    this.mCurrentTransition.drawOnScrolling(canvas, drawingTime);
                }
            } else {
                // At rest only the current screen is drawn; startDrawChild skips it if it is null
                // or not visible.
                startDrawChild(canvas, getChildAt(this.mCurrentScreen), getDrawingTime());
                if (cach3Screen) {
                    if (this.mCurrentScreen + 1 >= screenCount) {
                        startDrawChild(canvas, getChildAt(TOUCH_STATE_REST), getDrawingTime());
                    } else {
                        startDrawChild(canvas, getChildAt(this.mCurrentScreen + 1), getDrawingTime());
                    }
                    if (this.mCurrentScreen - 1 > 0) {
                        startDrawChild(canvas, getChildAt(screenCount - 1), getDrawingTime());
                    } else {
                        startDrawChild(canvas, getChildAt(this.mCurrentScreen - 1), getDrawingTime());
                    }
                }
            }
            // Passes getScrollX() plus pageWidthPadding() to each listener.
            for (OnScrollListener scroll : this.mListeners) {
                scroll.onScroll(pageWidthPadding() + getScrollX());
            }
        }
    }

    /**
     * Half the space left beside a page narrower than the view. It is 0 when pageWidth equals the
     * measured width.
     */
    int pageWidthPadding() {
        return (getMeasuredWidth() - this.pageWidth) / 2;
    }

    private boolean isScreenNoValid(int screenNo) {
        return screenNo >= 0 && screenNo < getChildCount();
    }

    /**
     * Applies any pending scroll state as soon as the view is attached.
     */
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        computeScroll();
    }

    /**
     * Cancels the pending auto-scroll tick so the handler stops scrolling a detached view.
     */
    protected void onDetachedFromWindow() {
        this.scrollHandler.removeMessages(TOUCH_STATE_REST);
        super.onDetachedFromWindow();
    }

    public int getPageWidth() {
        return this.pageWidth;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        this.mListeners.add(listener);
    }

    /**
     * pageWidth is pageWidthSpec when it is set and otherwise the measured width, and it never
     * exceeds the measured width. Every child is measured with this view's own specs, so each
     * screen is as large as the pager.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.pageWidth = this.pageWidthSpec == -1 ? getMeasuredWidth() : this.pageWidthSpec;
        this.pageWidth = Math.min(this.pageWidth, getMeasuredWidth());
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY. Both dimensions must be exact, or measuring throws.
        if (MeasureSpec.getMode(widthMeasureSpec) != 1073741824) {
            throw new IllegalStateException("Workspace can only be used in EXACTLY mode.");
        } else if (MeasureSpec.getMode(heightMeasureSpec) != 1073741824) {
            throw new IllegalStateException("Workspace can only be used in EXACTLY mode.");
        } else {
            int count = getChildCount();
            for (int i = TOUCH_STATE_REST; i < count; i++) {
                getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
            }
            // Only on the first measure, the transition is sized, falling back to the display size
            // when the measured size is zero. The view then scrolls to the starting screen with
            // the scrollbar disabled around the jump.
            if (this.mFirstLayout) {
                if (getMeasuredWidth() == 0 || getMeasuredHeight() == 0) {
                    this.mTransitionManager.setScreenDimension(screenWidth, screenHeight);
                    this.mCurrentTransition.setWidth(screenWidth);
                    this.mCurrentTransition.setHeight(screenHeight);
                } else {
                    this.mTransitionManager.setScreenDimension(getMeasuredWidth(), getMeasuredHeight());
                    this.mCurrentTransition.setWidth(getMeasuredWidth());
                    this.mCurrentTransition.setHeight(getMeasuredHeight());
                }
                setHorizontalScrollBarEnabled(false);
                scrollTo(this.mCurrentScreen * w, TOUCH_STATE_REST);
                setHorizontalScrollBarEnabled(true);
                this.mFirstLayout = false;
            }
        }
    }

    /**
     * Tiles visible children from left to right starting at x 0, each at the top with its measured
     * height. Children with visibility 8 (GONE) take no space.
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int i = 0;
        int childLeft = TOUCH_STATE_REST;
        while (i < childCount) {
            View child = getChildAt(i);
            if (child.getVisibility() != 8) {
                int childWidth = child.getMeasuredWidth();
                // A ChildLayout that reports isStoken moves 100 px to the left, and because
                // childLeft carries on from there, every later child moves with it.
                if (child instanceof ChildLayout) {
                    if (((ChildLayout) child).isStoken()) {
                        childLeft -= CLICK_TIME_OUT;
                    }
                }
                child.layout(childLeft, TOUCH_STATE_REST, childLeft + childWidth, child.getMeasuredHeight());
                childLeft += childWidth;
            }
            i++;
        }
    }

    /**
     * Animates to the screen that holds the child, unless that screen is already current and idle.
     * Returning true reports that the view will scroll.
     */
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        int screen = indexOfChild(child);
        if (screen == this.mCurrentScreen && this.mScroller.isFinished()) {
            return false;
        }
        snapToScreen(screen);
        return true;
    }

    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // While a snap is running, focus goes to the screen being scrolled to.
        int focusableScreen = this.mNextScreen != -2 ? this.mNextScreen : this.mCurrentScreen;
        View v = getChildAt(focusableScreen);
        if (v != null) {
            v.requestFocus(direction, previouslyFocusedRect);
        }
        return false;
    }

    public boolean dispatchUnhandledMove(View focused, int direction) {
        // 17 and 66 are View.FOCUS_LEFT and FOCUS_RIGHT. Focus that leaves a screen snaps to the
        // neighbouring screen, but never past either end, even in circle mode.
        if (direction == 17) {
            if (getCurrentScreen() > 0) {
                snapToScreen(getCurrentScreen() - 1);
                return true;
            }
        } else if (direction == 66 && getCurrentScreen() < getChildCount() - 1) {
            snapToScreen(getCurrentScreen() + 1);
            return true;
        }
        return super.dispatchUnhandledMove(focused, direction);
    }

    /**
     * Only the current screen and its neighbour in the requested direction contribute focusable
     * views.
     */
    public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        if (this.mCurrentScreen >= 0 && this.mCurrentScreen < getChildCount()) {
            getChildAt(this.mCurrentScreen).addFocusables(views, direction);
        }
        if (direction == 17) {
            if (this.mCurrentScreen > 0 && this.mCurrentScreen - 1 < getChildCount()) {
                getChildAt(this.mCurrentScreen - 1).addFocusables(views, direction);
            }
        } else if (direction == 66 && this.mCurrentScreen < getChildCount() - 1) {
            getChildAt(this.mCurrentScreen + 1).addFocusables(views, direction);
        }
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Distances are truncated to int before they are compared with the touch slop. Horizontal
     * movement starts a drag. Movement on either axis cancels the pending long press once, on the
     * current screen.
     */
    private void checkStartScroll(float x, float y) {
        if (!checkedIsNULLView()) {
            boolean xMoved = ((int) Math.abs(x - this.mLastMotionX)) > this.mTouchSlop;
            boolean yMoved = ((int) Math.abs(y - this.mLastMotionY)) > this.mTouchSlop;
            if (xMoved || yMoved) {
                if (xMoved) {
                    this.mTouchState = TOUCH_STATE_SCROLLING;
                    enableChildrenCache(this.mCurrentScreen - 1, this.mCurrentScreen + 1);
                }
                if (this.mAllowLongPress) {
                    this.mAllowLongPress = false;
                    getChildAt(this.mCurrentScreen).cancelLongPress();
                }
            }
        }
    }

    /**
     * Takes the gesture, by returning true, only while mTouchState is scrolling. A drag that
     * passes the horizontal slop, or a touch that lands while a snap is still animating, is
     * intercepted; other touches stay with the children.
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean z = true;
        int action = ev.getAction();
        if (!this.onTouchScrolling) {
            return false;
        }
        float x = ev.getX();
        float y = ev.getY();
        switch (action) {
            case TOUCH_STATE_REST /*0*/:
                this.mLastMotionX = x;
                this.mLastMotionY = y;
                this.mAllowLongPress = true;
                // Touching during an animation counts as scrolling right away, so the touch can
                // stop the fling.
                this.mTouchState = this.mScroller.isFinished() ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING;
                break;
            case TOUCH_STATE_SCROLLING /*1*/:
            // Actions 1 and 3 are UP and CANCEL.
            case 3:
                clearChildrenCache();
                this.mTouchState = TOUCH_STATE_REST;
                break;
            case 2:
                if (this.mTouchState == TOUCH_STATE_REST) {
                    checkStartScroll(x, y);
                    break;
                }
                break;
            default:
                break;
        }
        if (this.mTouchState == TOUCH_STATE_REST) {
            z = false;
        }
        return z;
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        // Extracts the index of the pointer that went up. If that was the active pointer, tracking
        // moves to the other of the first two pointers and the velocity history is reset so that
        // velocity is measured from the new finger only.
        int pointerIndex = (ev.getAction() & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;
        if (ev.getPointerId(pointerIndex) == this.mActivePointerId) {
            int newPointerIndex;
            if (pointerIndex == 0) {
                newPointerIndex = TOUCH_STATE_SCROLLING;
            } else {
                newPointerIndex = TOUCH_STATE_REST;
            }
            this.mLastMotionX = ev.getX(newPointerIndex);
            this.mLastMotionY = ev.getY(newPointerIndex);
            this.mActivePointerId = ev.getPointerId(newPointerIndex);
            if (this.mVelocityTracker != null) {
                this.mVelocityTracker.clear();
            }
        }
    }

    /**
     * Walks up from the focused view. Focus is passed on only if the view sits inside the current
     * screen; a view outside it, or one that reaches this pager first, is ignored.
     */
    public void focusableViewAvailable(View focused) {
        View current = getChildAt(this.mCurrentScreen);
        View v = focused;
        while (v != current) {
            if (v != this && (v.getParent() instanceof View)) {
                v = (View) v.getParent();
            } else {
                return;
            }
        }
        super.focusableViewAvailable(focused);
    }

    public void disableChildrenCache() {
        this.disableChildrenCache = true;
    }

    /**
     * The two screen numbers are put in order. Unless disableChildrenCache was called, the drawing
     * caches of all children are turned on through the ViewGroup flags.
     */
    void enableChildrenCache(int fromScreen, int toScreen) {
        if (fromScreen > toScreen) {
            int temp = fromScreen;
            fromScreen = toScreen;
            toScreen = temp;
        }
        int count = getChildCount();
        int leftScreen = Math.max(fromScreen, TOUCH_STATE_REST);
        int rightScreen = Math.min(toScreen, count - 1);
        if (!this.disableChildrenCache) {
            setChildrenDrawingCacheEnabled(true);
            setChildrenDrawnWithCacheEnabled(true);
        }
    }

    void clearChildrenCache() {
        setChildrenDrawnWithCacheEnabled(false);
    }

    /**
     * True when there is no child at mCurrentScreen, for example when the pager has no children.
     * Drawing and touch handling then do nothing of their own.
     */
    public boolean checkedIsNULLView() {
        return getChildAt(this.mCurrentScreen) == null;
    }

    /**
     * Keeps the parent from intercepting the gesture for every action except UP. The move branch
     * below can hand the gesture back for vertical gestures.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        boolean z = true;
        if (getParent() != null) {
            if (ev.getAction() == 1) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        if (checkedIsNULLView() || !this.onTouchScrolling) {
            z = false;
        } else {
            if (this.mVelocityTracker == null) {
                this.mVelocityTracker = VelocityTracker.obtain();
            }
            this.mVelocityTracker.addMovement(ev);
            int action = ev.getAction();
            float x = ev.getX();
            float y = ev.getY();
            // Masking with 255 strips the pointer index, so case 6 matches POINTER_UP for any
            // pointer.
            switch (action & 255) {
                case TOUCH_STATE_REST /*0*/:
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Starts the tap timer on every touch-down. The click fires only if UP clears
                    // isPerformedPress before the timer runs out.
                    postCheckForClick();
                    if (!this.mScroller.isFinished()) {
                        this.mScroller.abortAnimation();
                    }
                    this.mLastMotionX = ev.getX();
                    this.mLastMotionY = ev.getY();
                    this.mActivePointerId = ev.getPointerId(TOUCH_STATE_REST);
                    // A touch that lands on a moving pager re-enables caching for the screens next
                    // to the current one.
                    if (this.mTouchState == TOUCH_STATE_SCROLLING) {
                        enableChildrenCache(this.mCurrentScreen - 1, this.mCurrentScreen + 1);
                    }
                    this.touchState = TOUCH_STATE_REST;
                    break;
                case TOUCH_STATE_SCROLLING /*1*/:
                    this.isPerformedPress = false;
                    if (this.mTouchState == TOUCH_STATE_SCROLLING) {
                        int whichScreen;
                        VelocityTracker velocityTracker = this.mVelocityTracker;
                        // Velocity is measured in pixels per second, capped at the system maximum.
                        // Positive values mean the finger moved right, toward the previous screen.
                        velocityTracker.computeCurrentVelocity(1000, (float) this.mMaximumVelocity);
                        int velocityX = (int) velocityTracker.getXVelocity();
                        int screenWidth = getWidth();
                        // whichScreen2 is the nearest screen. With a width of 1000 and scrollX
                        // 1400 it is floor(1.9) = 1, and scrolledPos is 1.4.
                        int whichScreen2 = (int) Math.floor((((double) getScrollX()) + (((double) screenWidth) / 2.0d)) / ((double) screenWidth));
                        float scrolledPos = ((float) getScrollX()) / ((float) screenWidth);
                        // A rightward fling above 600 px/s goes back one screen even if the drag
                        // has not passed halfway. With screen 2 current, scrollX 1600 gives
                        // whichScreen2 2 and scrolledPos 1.6, which is below 2, so whichScreen is
                        // 1 and min(2, 1) = 1.
                        if (velocityX > SNAP_VELOCITY && this.mCurrentScreen > (isCircle() ? -1 : 0)) {
                            if (scrolledPos < ((float) whichScreen2)) {
                                whichScreen = this.mCurrentScreen - 1;
                            } else {
                                whichScreen = this.mCurrentScreen;
                            }
                            snapToScreen(Math.min(whichScreen2, whichScreen), velocityX, true, false);
                        } else if (velocityX < -600 && this.mCurrentScreen < getChildCount() - (isCircle() ? 0 : TOUCH_STATE_SCROLLING)) {
                            if (scrolledPos > ((float) whichScreen2)) {
                                whichScreen = this.mCurrentScreen + TOUCH_STATE_SCROLLING;
                            } else {
                                whichScreen = this.mCurrentScreen;
                            }
                            snapToScreen(Math.max(whichScreen2, whichScreen), velocityX, true, false);
                        } else {
                            // Slow releases settle on the nearest screen with no velocity term.
                            snapToScreen(whichScreen2, TOUCH_STATE_REST, true, false);
                        }
                        if (this.mVelocityTracker != null) {
                            this.mVelocityTracker.recycle();
                            this.mVelocityTracker = null;
                        }
                    }
                    if (this.mPerformClick == null) {
                        this.mPerformClick = new CheckForClick();
                    }
                    this.mTouchState = TOUCH_STATE_REST;
                    this.mActivePointerId = -1;
                    // When the gesture was vertical and a snap back is still running, the
                    // animation is stopped where it is.
                    if (this.touchState == 2 && !this.mScroller.isFinished()) {
                        this.mScroller.abortAnimation();
                    }
                    break;
                case 2:
                    if (getParent() != null) {
                        // The first move still at the down position keeps the gesture here. The
                        // first real move then picks a direction from the larger axis.
                        if (this.touchState == TOUCH_STATE_REST && ev.getX() == this.mLastMotionX && ev.getY() == this.mLastMotionY) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        } else if (this.touchState == 2) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                        } else if (this.touchState == TOUCH_STATE_SCROLLING) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else if (this.touchState == TOUCH_STATE_REST) {
                            if (Math.abs(ev.getX() - this.mLastMotionX) > Math.abs(ev.getY() - this.mLastMotionY)) {
                                this.touchState = TOUCH_STATE_SCROLLING;
                                getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                // For a vertical gesture, the pager animates back to its current
                                // screen and lets the parent intercept. Later moves in that
                                // gesture leave at the NO_SCROLL branch.
                                this.touchState = 2;
                                snapToScreen(getCurrentScreen());
                                getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                            }
                        }
                    }
                    if (this.mTouchState == TOUCH_STATE_REST) {
                        checkStartScroll(x, y);
                    } else if (this.mTouchState == TOUCH_STATE_SCROLLING) {
                        ev.findPointerIndex(this.mActivePointerId);
                        // deltaX is positive when the finger moves left, which advances toward
                        // later screens.
                        float deltaX = this.mLastMotionX - x;
                        this.mLastMotionX = x;
                        if (deltaX < 0.0f) {
                            if (this.isCirle || this.mCurrentScreen != 0) {
                                // Outside circle mode the target stops at 0; for example, mTouchX
                                // 30 with deltaX -50 becomes 0. In circle mode, once the target
                                // reaches 0 it may keep going down to just above -getWidth(),
                                // toward the wrapped last screen.
                                if (this.mTouchX > 0.0f) {
                                    this.mTouchX += Math.max(-this.mTouchX, deltaX);
                                    this.mSmoothingTime = ((float) System.nanoTime()) / NANOTIME_DIV;
                                    invalidate();
                                } else if (this.isCirle && this.mTouchX > ((float) (-getWidth()))) {
                                    this.mTouchX += deltaX;
                                    this.mSmoothingTime = ((float) System.nanoTime()) / NANOTIME_DIV;
                                    invalidate();
                                }
                            }
                        } else if (deltaX > 0.0f) {
                            if (this.isCirle || this.mCurrentScreen != getChildCount() - 1) {
                                // The target is capped at the right edge of the last child. With
                                // mTouchX 3900 and an edge at 4000, a deltaX of 150 only adds 100.
                                float rightEdge = (((float) getChildAt(getChildCount() - 1).getRight()) - this.mTouchX) - ((float) TOUCH_STATE_REST);
                                if (rightEdge > 0.0f) {
                                    this.mTouchX += Math.min(rightEdge, deltaX);
                                    this.mSmoothingTime = ((float) System.nanoTime()) / NANOTIME_DIV;
                                    invalidate();
                                }
                            }
                        } else {
                            awakenScrollBars();
                        }
                    }
                    break;
                // On CANCEL, both touch states are reset without a snap.
                case 3:
                    this.touchState = TOUCH_STATE_REST;
                    this.mTouchState = TOUCH_STATE_REST;
                    this.mActivePointerId = -1;
                    break;
                case 6:
                    onSecondaryPointerUp(ev);
                    break;
            }
        }
        return z;
    }

    /**
     * A programmatic snap: no settle overshoot, no velocity, and it is reported to listeners as a
     * user action.
     */
    public void snapToScreen(int whichScreen) {
        snapToScreen(whichScreen, TOUCH_STATE_REST, false, true);
    }

    private void snapToScreen(int whichScreen, int velocity, boolean settle, boolean userAction) {
        // Clamps the target to 0 through count - 1, or to -1 through count in circle mode, where
        // computeScroll wraps those two ends.
        whichScreen = Math.max(isCircle() ? -1 : TOUCH_STATE_REST, Math.min(whichScreen, getChildCount() - (isCircle() ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING)));
        enableChildrenCache(this.mCurrentScreen, whichScreen);
        this.mNextScreen = whichScreen;
        View focusedChild = getFocusedChild();
        // Focus inside the current screen is cleared when the snap leaves that screen.
        if (!(focusedChild == null || whichScreen == this.mCurrentScreen || focusedChild != getChildAt(this.mCurrentScreen))) {
            focusedChild.clearFocus();
        }
        // At least one screen is counted, so the base duration is at least (1 + 1) * 100 = 200 ms.
        int screenDelta = Math.max(TOUCH_STATE_SCROLLING, Math.abs(whichScreen - this.mCurrentScreen));
        int newX = whichScreen * getWidth();
        int delta = newX - getScrollX();
        int duration = (screenDelta + TOUCH_STATE_SCROLLING) * CLICK_TIME_OUT;
        if (!this.mScroller.isFinished()) {
            this.mScroller.abortAnimation();
        }
        if (settle) {
            this.mScrollInterpolator.setDistance(screenDelta);
        } else {
            this.mScrollInterpolator.disableSettle();
        }
        velocity = Math.abs(velocity);
        // A fling adds duration / (velocity / 2500) * 0.4, and the result is truncated to an int.
        // For one screen at 2500 px/s that is 200 + 80 = 280 ms, at 5000 px/s it is 240 ms, and
        // with no velocity it is 300 ms.
        if (velocity > 0) {
            duration += ((float) duration) / (((float) velocity) / BASELINE_FLING_VELOCITY) * FLING_VELOCITY_INFLUENCE;
        } else {
            duration += CLICK_TIME_OUT;
        }
        awakenScrollBars(duration);
        int startX = getScrollX();
        this.mScroller.startScroll(startX, TOUCH_STATE_REST, delta, TOUCH_STATE_REST, duration);
        // Listeners are called when the snap starts, not when it ends. They receive the old screen
        // and the wrapped target: -1 is reported as the last screen and the child count as 0.
        for (OnScrollListener l : this.mListeners) {
            screenDelta = this.mNextScreen == -1 ? getChildCount() - 1 : this.mNextScreen;
            l.onViewScrollFinished(this.mCurrentScreen, screenDelta == getChildCount() ? TOUCH_STATE_REST : screenDelta, userAction);
        }
        // Every snap, including one made by the auto-scroll tick, restarts the timer, so the next
        // tick comes a full interval later.
        this.scrollHandler.removeMessages(TOUCH_STATE_REST);
        this.scrollHandler.sendEmptyMessageDelayed(TOUCH_STATE_REST, (long) this.scrollTimePerios);
        invalidate();
    }

    /**
     * While a snap is running, the step counts from mNextScreen, so repeated calls chain forward.
     * The upper limit is the child count in circle mode and count - 1 otherwise.
     */
    public void nextPageVelocity(int velocity) {
        int i = TOUCH_STATE_SCROLLING;
        boolean b = this.isCirle;
        if (b) {
            i = TOUCH_STATE_REST;
        }
        if (this.mScroller.isFinished()) {
            if (this.mCurrentScreen < getChildCount() - i) {
                snapToScreen(this.mCurrentScreen + TOUCH_STATE_SCROLLING, velocity, true, true);
            }
        } else if (this.mNextScreen < getChildCount() - i) {
            snapToScreen(this.mNextScreen + TOUCH_STATE_SCROLLING, velocity, true, true);
        }
    }

    /**
     * The mirror of nextPageVelocity. The lower limit is -1 in circle mode and 0 otherwise.
     */
    public void upPageVelocity(int velocity) {
        int i = -1;
        boolean b = this.isCirle;
        if (!b) {
            i = TOUCH_STATE_REST;
        }
        if (this.mScroller.isFinished()) {
            if (this.mCurrentScreen > i) {
                snapToScreen(this.mCurrentScreen - 1, velocity, true, true);
            }
        } else if (this.mNextScreen > i) {
            snapToScreen(this.mNextScreen - 1, velocity, true, true);
        }
    }

    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.currentScreen = this.mCurrentScreen;
        return state;
    }

    /**
     * Restores only the index. The offset follows from mCurrentScreen wherever the code scrolls to
     * it.
     */
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        if (savedState.currentScreen != -1) {
            this.mCurrentScreen = savedState.currentScreen;
        }
    }

    /**
     * Like upPageVelocity, but the snap has no velocity and no settle.
     */
    public void scrollLeft() {
        int i = this.isCirle ? -1 : TOUCH_STATE_REST;
        if (this.mScroller.isFinished()) {
            if (this.mCurrentScreen > i) {
                snapToScreen(this.mCurrentScreen - 1);
            }
        } else if (this.mNextScreen > i) {
            snapToScreen(this.mNextScreen - 1);
        }
    }

    /**
     * This is the method the auto-scroll tick calls. At the last screen outside circle mode
     * nothing is snapped, so no new tick is queued and auto-scroll stops.
     */
    public void scrollRight() {
        int i = this.isCirle ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING;
        if (this.mScroller.isFinished()) {
            if (this.mCurrentScreen < getChildCount() - i) {
                snapToScreen(this.mCurrentScreen + TOUCH_STATE_SCROLLING);
            }
        } else if (this.mNextScreen < getChildCount() - i) {
            snapToScreen(this.mNextScreen + TOUCH_STATE_SCROLLING);
        }
    }

    /**
     * Matches v's direct parent against the screens, so v must be an immediate child of a screen.
     * Otherwise the result is -1.
     */
    public int getScreenForView(View v) {
        if (v != null) {
            ViewParent vp = v.getParent();
            int count = getChildCount();
            for (int i = TOUCH_STATE_REST; i < count; i += TOUCH_STATE_SCROLLING) {
                if (vp == getChildAt(i)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public boolean allowLongPress() {
        return this.mAllowLongPress;
    }

    public void setAllowLongPress(boolean allowLongPress) {
        this.mAllowLongPress = allowLongPress;
    }

    /**
     * The non-animated path clamps the index, but requestFocus is called on
     * getChildAt(mDefaultScreen) directly.
     */
    void moveToDefaultScreen(boolean animate) {
        if (animate) {
            snapToScreen(this.mDefaultScreen);
        } else {
            setCurrentScreen(this.mDefaultScreen);
        }
        getChildAt(this.mDefaultScreen).requestFocus();
    }

    /**
     * Sends the view-clicked accessibility event (type 1). With a listener set, it plays the click
     * sound and reports the current screen; without one it returns false.
     */
    public boolean performClick() {
        boolean handled = false;
        sendAccessibilityEvent(TOUCH_STATE_SCROLLING);
        if (this.onItemClick != null) {
            playSoundEffect(TOUCH_STATE_REST);
            performItemClick(this, this.mCurrentScreen);
            handled = true;
        }
        return handled;
    }

    /**
     * saveWindowAttachCount lets the delayed check ignore a tap whose view was detached and
     * reattached in the meantime.
     */
    private void postCheckForClick() {
        this.isPerformedPress = true;
        if (this.mPerformClick == null) {
            this.mPerformClick = new CheckForClick();
        }
        this.mPerformClick.saveWindowAttachCount();
        postDelayed(this.mPerformClick, (long) ViewConfiguration.getTapTimeout());
    }

    public void setOnItemClick(OnItemClick onClickItem) {
        this.onItemClick = onClickItem;
    }

    /**
     * The listener receives the screen at position, which may be null for an index out of range.
     */
    public boolean performItemClick(View view, int position) {
        if (this.onItemClick == null) {
            return false;
        }
        playSoundEffect(TOUCH_STATE_REST);
        if (view != null) {
            view.sendAccessibilityEvent(TOUCH_STATE_SCROLLING);
        }
        this.onItemClick.onItemClick(getChildAt(position), position);
        return true;
    }

    public int getLeftScreenIndex() {
        return this.leftScreen;
    }

    public int getRightScreenIndex() {
        return this.rightScreen;
    }

    public boolean isCircle() {
        return this.isCirle;
    }

    public void setCircle(boolean is3Screen) {
        this.isCirle = is3Screen;
    }

    /**
     * Skips null children and children that are not VISIBLE (0). It gives outside code access to
     * the protected drawChild.
     */
    public boolean startDrawChild(Canvas canvas, View child, long drawingTime) {
        if (child == null || child.getVisibility() != 0) {
            return false;
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    public boolean isOnTouchScrolling() {
        return this.onTouchScrolling;
    }

    public void setOnTouchScrolling(boolean onTouchScrolling) {
        this.onTouchScrolling = onTouchScrolling;
    }

    /**
     * Cancels the pending auto-scroll tick only. A snap made later schedules a new one.
     */
    public void destory() {
        this.scrollHandler.removeMessages(TOUCH_STATE_REST);
    }

    /**
     * Runs after the tap timeout. It clicks only if the pager is idle, has window focus, was not
     * reattached, and the finger has already lifted.
     */
    final class CheckForClick implements Runnable {
        private int windowAttachCount;

        private CheckForClick() {
        }

        public void run() {
            if (TMMultiScreenView.this.mScroller.isFinished() && TMMultiScreenView.this.hasWindowFocus() && this.windowAttachCount == TMMultiScreenView.this.getWindowAttachCount() && !TMMultiScreenView.this.isPerformedPress) {
                TMMultiScreenView.this.performClick();
            }
        }

        public void saveWindowAttachCount() {
            this.windowAttachCount = TMMultiScreenView.this.getWindowAttachCount();
        }
    }

    /**
     * Creates SavedState from a parcel.
     */
    static final class SavedStateCreator implements Parcelable.Creator<SavedState> {
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in, null);
        }

        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    }

    /**
     * Message 0 is the auto-scroll tick: it scrolls one screen right, or waits another interval
     * while the user touches the view or a scroll is running.
     */
    static final class AutoScrollHandler extends Handler {
        /**
         * Holds the view directly. Pending ticks are removed on detach, in destory and in
         * setAutoScroll.
         */
        private final TMMultiScreenView view;

        AutoScrollHandler(TMMultiScreenView view) {
            this.view = view;
        }

        /**
         * A tick does nothing with fewer than two screens or with auto-scroll off. While a drag or
         * an animation is running it re-queues itself for one more interval; otherwise it moves
         * one screen right, and that snap queues the next tick.
         */
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 0 || view.getChildCount() <= 1 || !view.autoScroll) {
                return;
            }
            if (view.mTouchState == TOUCH_STATE_SCROLLING || !view.mScroller.isFinished()) {
                removeMessages(0);
                sendEmptyMessageDelayed(0, view.scrollTimePerios);
                return;
            }
            view.scrollRight();
        }
    }
}
