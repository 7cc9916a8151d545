/*
 * Click listener that sends event code 10 to the filter adapter's trigger, with the clicked view's
 * tag as the payload.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

class FilterTagAltClickListener implements View.OnClickListener
{
	final TMSearchFilterListAdapter adapter;
	FilterTagAltClickListener(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}
	
	@Override
	public void onClick(View view)
	{
		adapter.trigger.onTrigger(10, view.getTag());
	}
}
