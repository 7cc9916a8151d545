/*
 * Key listener that reports an Enter key release to the filter adapter's trigger as event code 1,
 * and skips it when no trigger is set.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.KeyEvent;
import android.view.View;

class FilterEnterKeyListener implements View.OnKeyListener
{
	final TMSearchFilterListAdapter adapter;
	FilterEnterKeyListener(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}
	
	@Override
	public boolean onKey(View view, int keyCode, KeyEvent keyEvent)
	{
		// Key code 66 is KeyEvent.KEYCODE_ENTER and action 1 is ACTION_UP, so the key-down half is
		// ignored and code 1 fires once per keystroke.
		if (keyCode == 66 && keyEvent.getAction() == 1)
		{
			if (this.adapter.trigger != null)
			{
				this.adapter.trigger.onTrigger(1, null);
			}
		}
		// Returning false leaves the event unconsumed, so the view still gets its default key
		// handling.
		return false;
	}
}
