/*
 * Click listener that sends event code 3 with no payload to the filter adapter's trigger, which
 * must be set before any click.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

class FilterApplyClickListener implements View.OnClickListener
{
	final TMSearchFilterListAdapter adapter;
	FilterApplyClickListener(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}
	
	@Override
	public void onClick(View view)
	{
		adapter.trigger.onTrigger(3, null);
	}
}
