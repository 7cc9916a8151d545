/*
 * Click listener that reports a list item click to the list adapter's listener as event code 102
 * with the view's tag, and does nothing when no listener is set.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

class ListItemClickListener implements View.OnClickListener
{
	final TMSearchListBaseAdapter adapter;
	ListItemClickListener(TMSearchListBaseAdapter listBaseAdapter)
	{
		this.adapter = listBaseAdapter;
	}

	@Override
	public void onClick(View view)
	{
		if (this.adapter.listener != null)
		{
			this.adapter.listener.onTrigger(102, view.getTag());
		}
	}
}
