/*
 * Click handler that calls updateHistory on the history frame view; the clicked view itself is not
 * used.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.view.View;

/**
 * 更新历史数据的事件监听<br />
 */
class UpdateHistoryClickListener implements View.OnClickListener
{
	final TMSearchMineFrameView view;

	UpdateHistoryClickListener(TMSearchMineFrameView paramTMSearchMineFrameView)
	{
		view = paramTMSearchMineFrameView;
	}

	@Override
	public void onClick(View paramView)
	{
		view.updateHistory();
	}
}
