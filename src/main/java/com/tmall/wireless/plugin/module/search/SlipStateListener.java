/*
 * Listener that forwards a slip button's open or closed state to the filter adapter's trigger as
 * event code 12, with a boxed Boolean payload.
 */
package com.tmall.wireless.plugin.module.search;

import com.tmall.wireless.plugin.module.search.ui.SlipButton;

class SlipStateListener implements SlipButton.OnSlipStatListener
{
	final TMSearchFilterListAdapter adapter;
	SlipStateListener(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}
	
	@Override
	public void onSlipStateChanged(SlipButton slipButton, boolean isOpened)
	{
		this.adapter.trigger.onTrigger(12, Boolean.valueOf(isOpened));
	}
}
