/*
 * Runnable that asks the input method service to show the soft keyboard for the hint view's input
 * field.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.view.inputmethod.InputMethodManager;

/**
 * 显示输入法的Runnable<br />
 */
class ShowInputRunnable implements Runnable
{
	final TMSearchHintView view;

	ShowInputRunnable(TMSearchHintView paramTMSearchHintView)
	{
		view = paramTMSearchHintView;
	}

	@Override
	public void run()
	{
		// Does nothing once the activity is null or destroyed.
		if ((view.activity != null) && (!view.activity.isDestroy()))
			((InputMethodManager) view.activity.getSystemService("input_method")).showSoftInput(view.inputEt, 0);
	}
}
