/*
 * Extends the engine's multi-screen view. It replaces the scroll handler with a MultiScreenHandler
 * bound to this view, and it records the holding screen and the window-attachment state in public
 * fields.
 */
package com.tmall.wireless.plugin.widget.multiscreenview;

import android.content.Context;
import android.util.AttributeSet;

import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.ui.widget.MultiScreenHandler;

/**
 * The multi-screen view under the name the plug-in's screens and layouts use. Its paging,
 * transition effects and listeners are those of the browser engine's view; this name adds the
 * screen that holds it, so that the auto-scroll tick (MultiScreenHandler) stops once that screen
 * finishes, or while the view is hidden or detached.
 */
public class TMMultiScreenView extends com.tmall.wireless.tmbrowser.engine.ui.widget.multiscreenview.TMMultiScreenView {
    public TMActivity activity;
    public boolean attachToWindow;

    public TMMultiScreenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMMultiScreenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A tick that the attributes' auto-scroll queued moves to the new handler.
        scrollHandler.removeMessages(0);
        // setAutoScroll then queues auto-scroll again on the new handler, using the autoScroll
        // value that the super constructor left.
        scrollHandler = new MultiScreenHandler(this);
        setAutoScroll(autoScroll);
    }

    public void setTMActivity(TMActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is set after super, so it turns true only once attachment has finished; on
        // detach it is cleared before super, so it is already false while the parent detaches.
        attachToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        attachToWindow = false;
        super.onDetachedFromWindow();
    }
}
