/*
 * Sends the stored keyword and tag word, joined by one space, to the relation frame's listener as
 * trigger id 4 when a TextView is clicked.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.view.View;
import android.widget.TextView;

import com.tmall.wireless.plugin.utils.TMStaUtil;

/**
 * 关联条目点击事件的监听器<br />
 */
class RelationItemClickListener implements TMSearchRelationFrameView.OnClickListenerEx
{
	private String keyWord;
	private String tagword;
	final TMSearchRelationFrameView view;

	@Override
	public void setTagword(String word)
	{
		tagword = word;
	}
	
	@Override
	public void setKeyWord(String word)
	{
		keyWord = word;
	}
	
	RelationItemClickListener(TMSearchRelationFrameView paramTMSearchRelationFrameView)
	{
		view = paramTMSearchRelationFrameView;
	}

	@Override
	public void onClick(View paramView)
	{
		if ((paramView instanceof TextView))
		{
			TMStaUtil.commitCtrlEvent("SearchHintRelationQuery", null);
			// With keyword "dress" and tag word "red" the query is "dress red"; a field never set
			// prints as "null".
			view.listener.onTrigger(4, keyWord + " " + tagword);
		}
	}
}
