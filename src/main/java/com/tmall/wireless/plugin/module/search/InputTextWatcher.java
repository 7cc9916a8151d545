/*
 * Text watcher on the search input; only afterTextChanged does work, once per edit.
 */
package com.tmall.wireless.plugin.module.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the search input: the clear button shows while there is text, and each change asks for
 * suggestions of the trimmed text.
 */
class InputTextWatcher implements TextWatcher {
    final TMSearchActivity activity;

    InputTextWatcher(TMSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed, so input of only spaces counts as empty. The clear button then
        // hides, and the empty keyword is still passed to getSearchSuggest.
        String keyword = s.toString().trim();
        activity.clearInputBtn.setVisibility(keyword.length() > 0 ? View.VISIBLE : View.GONE);
        activity.getSearchSuggest(keyword);
    }

    /**
     * Required by TextWatcher; nothing happens before the change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
