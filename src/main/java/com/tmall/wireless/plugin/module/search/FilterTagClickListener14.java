/*
 * Click listener that sends event code 14 to the filter adapter's trigger, with the clicked view's
 * tag as the payload.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

class FilterTagClickListener14 implements View.OnClickListener
{
	final TMSearchFilterListAdapter adapter;
	FilterTagClickListener14(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}
	
	@Override
	public void onClick(View view)
	{
		adapter.trigger.onTrigger(14, view.getTag());
	}
}
