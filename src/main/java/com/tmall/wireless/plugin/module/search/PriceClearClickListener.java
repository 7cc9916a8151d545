/*
 * Click listener that empties both price edits and then sends event code 8. The setText calls run
 * any TextWatchers on those edits before code 8 is sent.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

class PriceClearClickListener implements View.OnClickListener
{
	final TMSearchFilterListAdapter adapter;
	PriceClearClickListener(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}
	
	@Override
	public void onClick(View view)
	{
		this.adapter.mFromEdit.setText("");
		this.adapter.mToEdit.setText("");
		this.adapter.trigger.onTrigger(8, null);
	}
}
