/*
 * Click listener for a preset price range. It copies the tagged TMPriceRange's bounds into the
 * adapter's price, shows them in the two edits and sends event code 8.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

import com.tmall.wireless.plugin.module.search.datatype.TMPriceRange;

class PriceRangeClickListener implements View.OnClickListener
{
	final TMSearchFilterListAdapter adapter;
	PriceRangeClickListener(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}
	
	@Override
	public void onClick(View view)
	{
		// The view's tag must be a TMPriceRange, or the cast throws.
		TMPriceRange priceRange = (TMPriceRange)view.getTag();
		this.adapter.price.from = priceRange.startPrice;
		// Each bound is stored before its edit is filled, so the text comes from the stored value;
		// for example, startPrice 50.0 is shown as getUtilStringForDouble(50.0).
		this.adapter.mFromEdit.setText(this.adapter.getUtilStringForDouble(this.adapter.price.from));
		this.adapter.price.to = priceRange.endPrice;
		this.adapter.mToEdit.setText(this.adapter.getUtilStringForDouble(this.adapter.price.to));
		this.adapter.trigger.onTrigger(8, null);
	}
}
