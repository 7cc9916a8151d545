/*
 * Click listener whose onClick does nothing, so a view given it becomes clickable without any
 * action.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

class NoOpClickListener implements View.OnClickListener
{
	final TMSearchFilterListAdapter adapter;
	NoOpClickListener(TMSearchFilterListAdapter filterListAdapter)
	{
		this.adapter = filterListAdapter;
	}
	
	@Override
	public void onClick(View view)
	{}
}
