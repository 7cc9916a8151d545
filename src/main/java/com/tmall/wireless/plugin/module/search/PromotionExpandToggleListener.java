/*
 * Click listener that flips the adapter's promotionFilterExpanded flag, then calls
 * notifyDataSetChanged so the rows are rebuilt in the new expanded or collapsed state.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

class PromotionExpandToggleListener implements View.OnClickListener
{
	final TMSearchFilterListAdapter adapter;
	PromotionExpandToggleListener(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}
	
	@Override
	public void onClick(View view)
	{
		this.adapter.promotionFilterExpanded = !this.adapter.promotionFilterExpanded;
		this.adapter.notifyDataSetChanged();
	}
}
