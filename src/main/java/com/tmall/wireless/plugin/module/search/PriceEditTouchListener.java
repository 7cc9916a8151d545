/*
 * Touch listener for the price edits. On a press it clears the price view's focus and asks the
 * adapter's handler to focus the touched view 500 ms later, replacing any earlier pending request.
 */
package com.tmall.wireless.plugin.module.search;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

class PriceEditTouchListener implements View.OnTouchListener
{
	final TMSearchFilterListAdapter adapter;

	PriceEditTouchListener(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent)
	{
		if(motionEvent.getAction() == MotionEvent.ACTION_DOWN)
		{
			if(this.adapter.priceView != null)
			{
				this.adapter.priceView.clearFocus();
			}
			// Dropping pending what=1 messages first keeps only the latest request, so quick taps
			// on both edits end with the last one focused.
			this.adapter.mHandler.removeMessages(1);
			Message msg = Message.obtain();
			msg.what = 1;
			msg.obj = view;
			this.adapter.mHandler.sendMessageDelayed(msg, 500L);
			// Clearing FLAG_ALT_FOCUSABLE_IM lets the focusable window interact with the current
			// input method, so the soft keyboard can serve the edit.
			this.adapter.mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		}
		// Returning false keeps the edit's own touch handling, such as cursor placement.
		return false;
	}
	
}
