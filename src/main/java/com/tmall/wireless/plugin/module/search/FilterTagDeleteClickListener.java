/*
 * Click listener that sends event code 11 to the filter adapter's trigger, with the clicked view's
 * tag as the payload.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

class FilterTagDeleteClickListener implements android.view.View.OnClickListener
{
	final TMSearchFilterListAdapter adapter;
	FilterTagDeleteClickListener(TMSearchFilterListAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view)
	{
		adapter.trigger.onTrigger(11, view.getTag());
	}
}
