/*
 * Watches the hint view's input field: after each edit it passes the trimmed text to notifyKeyword
 * and shows the clear button only when that text is non-empty.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入框的text变化监听器<br />
 */
class SearchHintTextWatcher implements TextWatcher
{
	final TMSearchHintView view;

	SearchHintTextWatcher(TMSearchHintView paramTMSearchHintView)
	{
		view = paramTMSearchHintView;
	}

	@Override
	public void afterTextChanged(Editable paramEditable)
	{
		// The text is read from inputEt rather than the Editable argument; whitespace-only input
		// trims to "" and hides the clear button.
		String str = view.inputEt.getText().toString().trim();
		view.notifyKeyword(str);
		if (str.length() > 0)
			view.clearEditTextView.setVisibility(View.VISIBLE);
		else
			view.clearEditTextView.setVisibility(View.GONE);
	}

	@Override
	public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
	{
	}

	@Override
	public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
	{
	}
}
