/*
 * Keeps a set of views and closes them all by simulating a click on each one. onDestroy empties
 * and drops the set. After that, getReStoreView returns null and closeAllOpenedDsrView does
 * nothing.
 */
package com.tmall.wireless.module.search.xbiz.global.util;

import android.view.View;

import java.util.HashSet;
import java.util.Iterator;

public class DsrAction {
    public static final int MESSAGE_DSR_ANIMATION_OPENED = 0;
    public static final int MESSAGE_DSR_ANIMATION_CLOSED = 1;
    public static final int MESSAGE_DSR = 2;
    public static final int MESSAGE_DSR_CONTAINER = 3;
    /**
     * Callers fill this set through getReStoreView; nothing here adds or removes entries.
     */
    private volatile HashSet<View> reStoreView = new HashSet<>();

    public HashSet<View> getReStoreView() {
        return reStoreView;
    }

    public void closeAllOpenedDsrView() {
        if (reStoreView != null) {
            Iterator<View> it = reStoreView.iterator();
            while (it.hasNext()) {
                // performClick runs the view's own click listener, so how each view closes is up
                // to that listener.
                it.next().performClick();
            }
        }
    }

    public void onDestroy() {
        if (reStoreView != null) {
            reStoreView.clear();
            reStoreView = null;
        }
    }
}
