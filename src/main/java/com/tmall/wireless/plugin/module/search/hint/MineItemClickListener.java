/*
 * Handles taps on recent-search items, whose view tag holds the query string.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.view.View;

import com.tmall.wireless.plugin.utils.TMStaUtil;

/**
 * 历史数据点击事件监听器<br />
 */
class MineItemClickListener implements View.OnClickListener
{
	final TMSearchMineFrameView view;

	MineItemClickListener(TMSearchMineFrameView paramTMSearchMineFrameView)
	{
		view = paramTMSearchMineFrameView;
	}

	@Override
	public void onClick(View paramView)
	{
		String str = (String) paramView.getTag();
		// In delete mode the tapped query goes to SearchHistoryTask(3); otherwise a control event
		// is logged and the query is forwarded as trigger id 4.
		if (view.inDeleteMode)
			view.new SearchHistoryTask(3).execute(new String[] { str });
		else
		{
			TMStaUtil.commitCtrlEvent("SearchHintMineQuery", null);
			view.listener.onTrigger(4, str);
		}
	}
}
