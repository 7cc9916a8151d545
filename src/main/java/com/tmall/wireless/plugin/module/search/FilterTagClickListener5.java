/*
 * Click listener that sends event code 5 to the filter adapter's trigger, with the clicked view's
 * tag as the payload.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

class FilterTagClickListener5 implements View.OnClickListener
{
	final TMSearchFilterListAdapter adapter;
	FilterTagClickListener5(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}
	
	@Override
	public void onClick(View view)
	{
		adapter.trigger.onTrigger(5, view.getTag());
	}
}
