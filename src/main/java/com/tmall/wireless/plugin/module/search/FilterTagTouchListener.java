/*
 * Touch listener for a filter tag view that holds a text child (id 1) and an image child (id 2). A
 * press shows the text and hides the image, and a cancelled gesture schedules TagRevertRunnable to
 * restore them after two seconds.
 */
package com.tmall.wireless.plugin.module.search;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class FilterTagTouchListener implements View.OnTouchListener
{
	final TMSearchFilterListAdapter adapter;
	FilterTagTouchListener(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent)
	{
		switch(motionEvent.getAction())
		{
		// ACTION_UP, ACTION_MOVE and every other action change nothing here.
		default:
			break;
		case MotionEvent.ACTION_DOWN:
			// The view must contain children with ids 1 and 2, or the setVisibility calls throw.
			TextView tagName = (TextView)view.findViewById(1);
			ImageView tagDelete = (ImageView)view.findViewById(2);
			tagName.setVisibility(View.VISIBLE);
			tagDelete.setVisibility(View.INVISIBLE);
			break;
		case MotionEvent.ACTION_CANCEL:
			// A new Handler binds to the current thread's Looper, which is the UI thread that
			// delivers touches, so the revert runs there 2000 ms later.
			Handler handler = new Handler();
			handler.postDelayed(new TagRevertRunnable(this, view), 2000L);
			break;
		}
		// Returning false lets click listeners on the same view still receive the gesture.
		return false;
	}
}
