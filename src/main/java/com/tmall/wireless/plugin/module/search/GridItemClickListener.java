/*
 * Click listener that reports a grid item click to the grid adapter's listener as event code 102
 * with the view's tag, and does nothing when no listener is set.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

class GridItemClickListener implements View.OnClickListener
{
	final TMSearchGridBaseAdapter adapter;
	GridItemClickListener(TMSearchGridBaseAdapter gridBaseAdapter)
	{
		this.adapter = gridBaseAdapter;
	}
	
	@Override
	public void onClick(View view)
	{
		if (this.adapter.listener != null)
		{
			this.adapter.listener.onTrigger(102, view.getTag());
		}
	}
}
