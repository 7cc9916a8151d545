/*
 * Posted to run on the UI thread, it puts the control of whichever page should be showing into the
 * stack's layout and applies that page's background. The page is chosen when the task runs, not
 * when it is created.
 */
package com.tmall.wireless.tmbrowser.engine.core.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMPage;

/**
 * Shows a page on the UI thread: the layout gets the top page's control (after a pop that is
 * the page below the popped one) and the container its background.
 */
class PageBackgroundTask implements Runnable {
    private final TMBrowserPageStack stack;
    private final ITMPage page;

    PageBackgroundTask(TMBrowserPageStack stack, ITMPage page) {
        this.stack = stack;
        this.page = page;
    }

    @Override
    public void run() {
        // An empty stack falls back to the page given at construction; otherwise the current top
        // wins, even if the stack changed after posting.
        ITMPage shown = stack.empty() ? page : stack.peek();
        LinearLayout layout = TMBrowserPageStack.getLayout(stack);
        layout.removeAllViews();
        if (shown != null && shown.getBindControl() instanceof View) {
            View view = (View) shown.getBindControl();
            // Android rejects adding a view that already has a parent, so the control is first
            // detached from wherever it was shown before.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Sized by the page's laid-out width and height.
            layout.addView(view, new LinearLayout.LayoutParams(shown.getWidth(), shown.getHeight()));
        }
        // Called even when nothing was added, so the background still follows the chosen page.
        TMBrowserPageStack.applyPageBackground(stack, shown);
    }
}
