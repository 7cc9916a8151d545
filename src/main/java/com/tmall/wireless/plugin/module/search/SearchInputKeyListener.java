/*
 * Key listener that calls secondSearch when Enter is pressed in the result screen's input.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.KeyEvent;
import android.view.View;

/**
 * Enter on the result screen's search input searches again with the typed keyword, once per
 * press (on key down).
 */
class SearchInputKeyListener implements View.OnKeyListener {
    final TMSearchResultActivity activity;

    SearchInputKeyListener(TMSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.secondSearch();
            // The key down is consumed, so the input gets no Enter of its own. Other keys return
            // false and pass through.
            return true;
        }
        return false;
    }
}
