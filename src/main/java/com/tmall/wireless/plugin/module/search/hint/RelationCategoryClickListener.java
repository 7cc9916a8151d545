/*
 * Click handler that passes the SearchCategory stored as the clicked view's tag to the relation
 * frame's listener as trigger id 6.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.view.View;

import com.tmall.wireless.plugin.module.search.datatype.SearchCategory;

/**
 * 类目点击事件监听器<br />
 */
class RelationCategoryClickListener implements View.OnClickListener
{
	final TMSearchRelationFrameView view;

	RelationCategoryClickListener(TMSearchRelationFrameView paramTMSearchRelationFrameView)
	{
		view = paramTMSearchRelationFrameView;
	}

	@Override
	public void onClick(View paramView)
	{
		// A tag of another type fails the cast with ClassCastException.
		view.listener.onTrigger(6, (SearchCategory) paramView.getTag());
	}
}
