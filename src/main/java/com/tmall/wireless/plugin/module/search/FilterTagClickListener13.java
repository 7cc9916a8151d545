/*
 * Click listener that sends event code 13 to the filter adapter's trigger, with the clicked view's
 * tag as the payload.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

class FilterTagClickListener13 implements View.OnClickListener
{
	final TMSearchFilterListAdapter adapter;
	FilterTagClickListener13(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}
	
	@Override
	public void onClick(View view)
	{
		adapter.trigger.onTrigger(13, view.getTag());
	}
}
