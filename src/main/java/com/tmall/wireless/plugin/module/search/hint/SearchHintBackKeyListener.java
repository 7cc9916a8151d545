/*
 * Key listener that uses the back key to leave the history frame's delete mode.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.view.KeyEvent;
import android.view.View;

/**
 * 后退键监听器<br />
 */
class SearchHintBackKeyListener implements View.OnKeyListener
{
	final TMSearchHintView view;

	SearchHintBackKeyListener(TMSearchHintView paramTMSearchHintView)
	{
		view = paramTMSearchHintView;
	}

	@Override
	public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent)
	{
		boolean bool = true;
		// Key code 4 is KEYCODE_BACK; the key is consumed only while frame 0 is shown and delete
		// mode is on, and the mode ends on key up (action 1).
		if ((paramInt == 4) && (view.currentFrame == 0) && (view.mineView != null) && (view.mineView.inDeleteMode()))
		{
			if (paramKeyEvent.getAction() == 1)
				view.mineView.cancelDeleteMode();
		}
		else
			bool = false;
		return bool;
	}
}
