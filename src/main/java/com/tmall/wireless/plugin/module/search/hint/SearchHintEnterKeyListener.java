/*
 * Key listener that starts a search when Enter is pressed in the hint view.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.view.KeyEvent;
import android.view.View;

/**
 * 回车键的监听器<br />
 */
class SearchHintEnterKeyListener implements View.OnKeyListener
{
	final TMSearchHintView view;

	SearchHintEnterKeyListener(TMSearchHintView paramTMSearchHintView)
	{
		view = paramTMSearchHintView;
	}

	@Override
	public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent)
	{
		switch (paramInt)
		{
		case 66:
			// Key code 66 is KEYCODE_ENTER; the search fires on key down (action 0) only, and
			// returning false lets other handlers still see the key.
			if (paramKeyEvent.getAction() == 0)
				view.enterSearch();
			break;
		default:
			break;
		}
		return false;
	}
}
