/*
 * Click listener that forwards a click to the filter adapter's trigger as event code 7, with the
 * view's tag as payload.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

class FilterTagClickListener implements View.OnClickListener
{
	final TMSearchFilterListAdapter adapter;
	FilterTagClickListener(TMSearchFilterListAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View view)
	{
		adapter.trigger.onTrigger(7, view.getTag());
	}
}
