/*
 * Focus listener that calls the hint view's showInputDialog whenever the watched view gains focus;
 * losing focus does nothing.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.view.View;

/**
 * 输入框获取焦点的监听器<br />
 */
class SearchHintFocusListener implements View.OnFocusChangeListener
{
	final TMSearchHintView view;

	SearchHintFocusListener(TMSearchHintView paramTMSearchHintView)
	{
		view = paramTMSearchHintView;
	}

	@Override
	public void onFocusChange(View paramView, boolean paramBoolean)
	{
		if (paramBoolean)
			view.showInputDialog();
	}
}
