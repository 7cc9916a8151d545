/*
 * Forwards the clicked row position of an AdapterView to the enclosing TMSearchResultActivity's
 * searchFormSuggest; the view and row id are ignored.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;
import android.widget.AdapterView;

class TMSearchResultActivity$4
implements AdapterView.OnItemClickListener
{
	final TMSearchResultActivity this$0;

	TMSearchResultActivity$4(TMSearchResultActivity paramTMSearchResultActivity) {
		this$0 = paramTMSearchResultActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
	{
		this.this$0.searchFormSuggest(i);
	}
}
