/*
 * Extends ImageView with an ordered list of pluggable features and wraps each overridden framework
 * callback (measure, layout, drawing, touch, scroll, focus and long click) in feature hooks. For
 * each callback, features are picked by checking which callback interface they implement.
 * Before-hooks run in list order, then the framework method runs, then after-hooks run in reverse
 * order, so the first feature added encloses all later ones. Draw-interceptor features can cancel
 * drawing outright, and they also receive the scroll flag set through onScroll. Features are
 * added, found and removed by class through methods that forward to the list.
 */
package com.tmall.wireless.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.taobao.uikit.feature.callback.CanvasCallback;
import com.taobao.uikit.feature.callback.FocusCallback;
import com.taobao.uikit.feature.callback.ImageSaveCallback;
import com.taobao.uikit.feature.callback.LayoutCallback;
import com.taobao.uikit.feature.callback.MeasureCallback;
import com.taobao.uikit.feature.callback.ScrollCallback;
import com.taobao.uikit.feature.callback.TouchEventCallback;
import com.taobao.uikit.feature.features.AbsFeature;
import com.taobao.uikit.feature.view.ViewHelper;
import com.taobao.uikit.utils.FeatureList;
import com.taobao.uikit.utils.IFeatureList;
import com.tmall.wireless.mui.util.Logger;
import com.tmall.wireless.ui.feature.TMInterceptOnDrawCallback;

/**
 * 基础imageview实现，集成于imageview，支持features扩展
 */
public class TMIV extends ImageView implements ViewHelper, IFeatureList<ImageView> {

    /**
     * Created at field initialization, before any constructor body runs, so it exists when the
     * constructor calls init; it is bound to this view.
     */
    private FeatureList<ImageView> mFeatureList = new FeatureList<ImageView>(this);

    /**
     * Holds the last value given to onScroll; starts false.
     */
    private boolean scroll = false;

    /**
     * Both shorter constructors chain to the three-argument one, so the list is initialised once,
     * with null attributes and style 0 when none are given.
     */
    public TMIV(Context context) {
        this(context, null);
    }

    public TMIV(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMIV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs after ImageView's constructor; features that subclasses add after this constructor
        // returns are not in the list yet at this point.
        mFeatureList.init(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (AbsFeature feature : this.mFeatureList) {
            if (feature instanceof MeasureCallback) {
                ((MeasureCallback)feature).beforeOnMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }

        // For features A then B added in that order, the sequence is A.before, B.before, this
        // call, then B.after, A.after.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The indexed walk from the end gives the mirror image of the forward order above.
        for (int i = this.mFeatureList.size() -1; i >= 0; --i) {
            AbsFeature feature = mFeatureList.get(i);
            if (feature instanceof MeasureCallback) {
                ((MeasureCallback)feature).afterOnMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Follows the same nesting as measurement, with the layout bounds passed unchanged to each
        // hook.
        for (AbsFeature feature:mFeatureList) {
            if (feature instanceof LayoutCallback) {
                ((LayoutCallback)feature).beforeOnLayout(changed, left, top, right, bottom);
            }
        }

        super.onLayout(changed, left, top, right, bottom);

        for (int i = this.mFeatureList.size() - 1; i >= 0; --i) {
            AbsFeature feature = mFeatureList.get(i);
            if (feature instanceof LayoutCallback) {
                ((LayoutCallback)feature).afterOnLayout(changed, left, top, right, bottom);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for (AbsFeature feature:mFeatureList) {
            // The first feature whose interceptOnDraw returns true ends the whole draw: no canvas
            // hooks run, super.draw is skipped, and features after it are not asked.
            if (feature instanceof TMInterceptOnDrawCallback && ((TMInterceptOnDrawCallback) feature).interceptOnDraw(canvas)) {
                return;
            }
        }

        // When drawing is not intercepted, super.draw calls onDraw, which asks the interceptors
        // again, so an interceptor can be consulted twice per frame.
        for (AbsFeature feature:mFeatureList) {
            if (feature instanceof CanvasCallback) {
                ((CanvasCallback)feature).beforeDraw(canvas);
            }
        }
        super.draw(canvas);
        for (int i = this.mFeatureList.size() - 1; i >= 0; --i) {
            AbsFeature feature = mFeatureList.get(i);
            if (feature instanceof CanvasCallback) {
                ((CanvasCallback)feature).afterDraw(canvas);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        // A plain view's framework dispatchDraw draws nothing, but the canvas hooks still bracket
        // it.
        for (AbsFeature feature:mFeatureList) {
            if (feature instanceof CanvasCallback) {
                ((CanvasCallback)feature).beforeDispatchDraw(canvas);
            }
        }
        super.dispatchDraw(canvas);
        for (int i = this.mFeatureList.size() - 1; i >= 0; --i) {
            AbsFeature feature = mFeatureList.get(i);
            if (feature instanceof CanvasCallback) {
                ((CanvasCallback)feature).afterDispatchDraw(canvas);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (AbsFeature feature:mFeatureList) {
            // Interception here cancels only the image content and the onDraw hooks; the
            // background drawn earlier by draw still shows, and the draw-level after-hooks still
            // run.
            if (feature instanceof TMInterceptOnDrawCallback && ((TMInterceptOnDrawCallback) feature).interceptOnDraw(canvas)) {
                return;
            }
        }

        for (AbsFeature feature:mFeatureList) {
            if (feature instanceof CanvasCallback) {
                ((CanvasCallback)feature).beforeOnDraw(canvas);
            }
        }
        super.onDraw(canvas);
        for (int i = this.mFeatureList.size() - 1; i >= 0; --i) {
            AbsFeature feature = mFeatureList.get(i);
            if (feature instanceof CanvasCallback) {
                ((CanvasCallback)feature).afterOnDraw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (AbsFeature feature:mFeatureList) {
            if (feature instanceof TouchEventCallback) {
                ((TouchEventCallback)feature).beforeOnTouchEvent(event);
            }
        }
        // The framework's result is returned unchanged; after-hooks cannot change whether the
        // event was consumed.
        boolean result = super.onTouchEvent(event);
        for (int i = this.mFeatureList.size() - 1; i >= 0; --i) {
            AbsFeature feature = mFeatureList.get(i);
            if (feature instanceof TouchEventCallback) {
                ((TouchEventCallback)feature).afterOnTouchEvent(event);
            }
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        for (AbsFeature feature:mFeatureList) {
            if (feature instanceof TouchEventCallback) {
                ((TouchEventCallback)feature).beforeDispatchTouchEvent(event);
            }
        }
        // super.dispatchTouchEvent normally calls onTouchEvent, so the onTouchEvent hooks run
        // nested inside the dispatch hooks.
        boolean result = super.dispatchTouchEvent(event);

        for (int i = this.mFeatureList.size() - 1; i >= 0; --i) {
            AbsFeature feature = mFeatureList.get(i);
            if (feature instanceof TouchEventCallback) {
                ((TouchEventCallback)feature).afterDispatchTouchEvent(event);
            }
        }

        return result;
    }

    @Override
    public void setMeasuredDimension(long measuredWidth, long measuredHeight) {
        // Implements the long-valued form by casting each value to int, which keeps only its low
        // 32 bits.
        super.setMeasuredDimension((int) measuredWidth, (int) measuredHeight);
    }

    @Override
    public void computeScroll() {
        // Scroll hooks follow the same order: before-hooks, the framework call, then after-hooks
        // in reverse.
        for (AbsFeature feature:mFeatureList) {
            if (feature instanceof ScrollCallback) {
                ((ScrollCallback)feature).beforeComputeScroll();
            }
        }
        super.computeScroll();
        for (int i = this.mFeatureList.size() - 1; i >= 0; --i) {
            AbsFeature feature = mFeatureList.get(i);
            if (feature instanceof ScrollCallback) {
                ((ScrollCallback)feature).afterComputeScroll();
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // Focus hooks get the same arguments as the framework call, both before and after it.
        for (AbsFeature feature:mFeatureList) {
            if (feature instanceof FocusCallback) {
                ((FocusCallback)feature).beforeOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        for (int i = this.mFeatureList.size() - 1; i >= 0; --i) {
            AbsFeature feature = mFeatureList.get(i);
            if (feature instanceof FocusCallback) {
                ((FocusCallback)feature).afterOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        for (AbsFeature feature:mFeatureList) {
            if (feature instanceof FocusCallback) {
                ((FocusCallback)feature).beforeOnWindowFocusChanged(hasWindowFocus);
            }
        }
        super.onWindowFocusChanged(hasWindowFocus);
        for (int i = this.mFeatureList.size() - 1; i >= 0; --i) {
            AbsFeature feature = mFeatureList.get(i);
            if (feature instanceof FocusCallback) {
                ((FocusCallback)feature).afterOnWindowFocusChanged(hasWindowFocus);
            }
        }
    }

    public boolean isScroll() {
        return scroll;
    }

    /**
     * Stores the flag for isScroll and forwards it only to draw-interceptor features, logging once
     * for each; ScrollCallback features are not told.
     */
    public void onScroll(boolean scroll) {
        this.scroll = scroll;
        for (AbsFeature feature:mFeatureList) {
            if (feature instanceof TMInterceptOnDrawCallback) {
                Logger.Logd("dev_tag", "onScroll " + scroll);
                ((TMInterceptOnDrawCallback)feature).scroll(scroll);
            }
        }
    }

    @Override
    public boolean performLongClick() {
        // Long-click hooks wrap the framework call, and its result, which says whether the long
        // click was handled, is returned as is.
        for (AbsFeature feature : this.mFeatureList) {
            if (feature instanceof ImageSaveCallback) {
                ((ImageSaveCallback)feature).beforePerformLongClick();
            }
        }
        boolean result = super.performLongClick();
        for (int i = this.mFeatureList.size() - 1; i >= 0; --i) {
            AbsFeature feature = this.mFeatureList.get(i);
            if (feature instanceof ImageSaveCallback) {
                ((ImageSaveCallback)feature).afterPerformLongClick();
            }
        }
        return result;
    }

    public void clearFeatures() {
        mFeatureList.clearFeatures();
    }

    /**
     * Runs the list's init again with new attributes; the constructor has already called it once.
     */
    @Override
    public void init(Context context, AttributeSet attrs, int defStyle) {
        mFeatureList.init(context, attrs, defStyle);
    }

    public boolean addFeature(AbsFeature<? super ImageView> feature) {
        // Returns the list's answer on whether the feature was added.
        return mFeatureList.addFeature(feature);
    }

    public AbsFeature<? super ImageView> findFeature(Class<? extends AbsFeature<? super ImageView>> feature) {
        // Lookup and removal go by feature class, not by instance.
        return mFeatureList.findFeature(feature);
    }

    public boolean removeFeature(Class<? extends AbsFeature<? super ImageView>> feature) {
        return mFeatureList.removeFeature(feature);
    }
}
