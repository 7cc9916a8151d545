/*
 * Click listener that flips the adapter's locationExpanded flag, then calls notifyDataSetChanged
 * so the list rebuilds its rows in the new expanded or collapsed state.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

class LocationExpandToggleListener implements View.OnClickListener
{
	final TMSearchFilterListAdapter adapter;
	LocationExpandToggleListener(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}
	
	@Override
	public void onClick(View view)
	{
		this.adapter.locationExpanded = !this.adapter.locationExpanded;
		this.adapter.notifyDataSetChanged();
	}
}
