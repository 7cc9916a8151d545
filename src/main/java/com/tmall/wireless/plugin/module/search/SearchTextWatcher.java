/*
 * Text watcher for the result screen that skips changes the screen makes itself, using the
 * one-shot noGetSuggest flag.
 */
package com.tmall.wireless.plugin.module.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the result screen's search input. Text put in by the screen itself (noGetSuggest set)
 * asks for nothing; typed text shows the clear button and the suggestions or the history.
 */
class SearchTextWatcher implements TextWatcher {
    final TMSearchResultActivity activity;

    SearchTextWatcher(TMSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The screen sets the flag before it writes the text. The flag is cleared here, so only
        // the very next change is skipped and later typing asks for suggestions again.
        if (activity.noGetSuggest) {
            activity.noGetSuggest = false;
            return;
        }
        activity.inputClear.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.GONE);
        activity.checkSuggestion();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
