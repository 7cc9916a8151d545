/*
 * Handler that moves focus to a price edit after the delay set by PriceEditTouchListener: it
 * clears the price view's focus, drops other pending focus requests and focuses the EditText
 * carried in the message.
 */
package com.tmall.wireless.plugin.module.search;

import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

class FilterMessageHandler extends Handler
{
	
	final TMSearchFilterListAdapter adapter;
	FilterMessageHandler(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}
	@Override
	public void handleMessage(Message msg)
	{
		// Messages that arrive after the activity is gone or destroyed are dropped entirely,
		// including the super call.
		if (this.adapter.model != null && this.adapter.model.getTMActivity() != null && !adapter.model.getTMActivity().isDestroy())
		{
			if (msg.what == 1)
			{
				if (this.adapter.priceView != null)
				{
					adapter.priceView.clearFocus();
				}
				if (hasMessages(1))
				{
					removeMessages(1);
				}
				// obj must be an EditText, or the cast throws; PriceEditTouchListener puts the
				// touched view here.
				EditText edit = (EditText)msg.obj;
				if (edit != null)
				{
					edit.requestFocus();
					edit.setCursorVisible(true);
				}
			}
			super.handleMessage(msg);
		}
	}
}
