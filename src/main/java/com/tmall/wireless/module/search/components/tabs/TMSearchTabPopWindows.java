/*
 * Wraps one PopupWindow built in the constructor. A caller sets the content view and, if wanted, a
 * background; a subclass then calls preShow before showing mWindow itself. preShow reapplies
 * wrap-content size and the touch, focus and outside-touch settings on every call, so anything set
 * on mWindow earlier is overwritten. A dismiss listener passed here attaches straight to the
 * window, so it also fires when the touch interceptor closes it.
 */
package com.tmall.wireless.module.search.components.tabs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow holder for the tab pop bar: it keeps the content view, closes on a touch outside
 * and is shown by the subclass through mWindow after preShow.
 */
public class TMSearchTabPopWindows {
    protected Context mContext;
    protected PopupWindow mWindow;
    protected WindowManager mWindowManager;
    private View contentView;
    private Drawable background;

    public TMSearchTabPopWindows(Context context) {
        mContext = context;
        mWindow = new PopupWindow(context);
        mWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This event comes only while outside touches are on, as preShow sets them.
                // Returning true consumes it; every other event goes on to the content.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    mWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    protected void preShow() {
        // Fails at once instead of showing an empty popup, so setContentView must be called before
        // any show.
        if (contentView == null) {
            throw new IllegalStateException("setContentView was not called");
        }
        // With no background set, a ColorDrawable of 0 is used, which is a fully transparent
        // colour.
        mWindow.setBackgroundDrawable(background != null ? background : new ColorDrawable(0));
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setTouchable(true);
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
        // Set again so a view passed to setContentView is applied together with the settings
        // above.
        mWindow.setContentView(contentView);
    }

    public void setBackgroundDrawable(Drawable background) {
        this.background = background;
    }

    /**
     * Stores the view as well, so the check in preShow passes and preShow can reapply it.
     */
    public void setContentView(View root) {
        contentView = root;
        mWindow.setContentView(root);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mWindow.setOnDismissListener(listener);
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
