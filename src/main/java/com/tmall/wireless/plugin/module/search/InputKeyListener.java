/*
 * Key listener that calls enterSearch when Enter is pressed in the search input.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.KeyEvent;
import android.view.View;

/**
 * Enter on the search input starts the search, once per press (on key down).
 */
class InputKeyListener implements View.OnKeyListener {
    final TMSearchActivity activity;

    InputKeyListener(TMSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN counts, so the matching ACTION_UP of the same press doesn't search a
        // second time.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.enterSearch();
        }
        // The key is never consumed, so the input still handles it.
        return false;
    }
}
