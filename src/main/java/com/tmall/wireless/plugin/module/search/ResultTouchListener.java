/*
 * Any touch on the watched view closes the input dialog and leaves shop mode; returning false
 * leaves the touch unconsumed, so the view still handles it.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.MotionEvent;
import android.view.View;

class ResultTouchListener implements View.OnTouchListener {

    final TMSearchResultActivity activity;
    
    ResultTouchListener(TMSearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.disableInputDialog();
        activity.setShopMode(false);
        return false;
    }

}
