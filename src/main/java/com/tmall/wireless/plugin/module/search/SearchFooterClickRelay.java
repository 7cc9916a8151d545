/*
 * Click listener that passes footer clicks to whatever listener the SearchFooterView holds at
 * click time, and ignores clicks while none is set.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

class SearchFooterClickRelay implements View.OnClickListener
{
	final SearchFooterView footerView;
	SearchFooterClickRelay(SearchFooterView footerView)
	{
		this.footerView = footerView;
	}
	
	@Override
	public void onClick(View v)
	{
		if (this.footerView.footerClickListener != null)
		{
			this.footerView.footerClickListener.onClick(v);
		}
	}
}
