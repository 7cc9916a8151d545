/*
 * Click handler that reloads hot search words by starting a new HotWordsTask on the hot frame
 * view.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.view.View;

/**
 * 热搜刷新点击事件的监听器<br />
 */
class HotFrameRefreshListener implements View.OnClickListener
{
	final TMSearchHotFrameView view;

	HotFrameRefreshListener(TMSearchHotFrameView paramTMSearchHotFrameView)
	{
		view = paramTMSearchHotFrameView;
	}

	@Override
	public void onClick(View paramView)
	{
		// The frame's hasRefresh flag is passed through unchanged as the task's constructor
		// argument.
		if (view.hasRefresh)
			view.new HotWordsTask(true).execute(new String[0]);
		else
			view.new HotWordsTask(false).execute(new String[0]);
	}
}
