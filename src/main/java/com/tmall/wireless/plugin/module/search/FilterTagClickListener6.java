/*
 * Click listener that sends event code 6 to the filter adapter's trigger, with the clicked view's
 * tag as the payload.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

class FilterTagClickListener6 implements View.OnClickListener
{
	final TMSearchFilterListAdapter adapter;
	FilterTagClickListener6(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}
	
	@Override
	public void onClick(View view)
	{
		adapter.trigger.onTrigger(6, view.getTag());
	}
}
