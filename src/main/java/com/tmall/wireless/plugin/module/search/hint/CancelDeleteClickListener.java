/*
 * Click handler that leaves the history frame's delete mode by calling its cancelDeleteMode; it
 * keeps no state of its own.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.view.View;

/**
 * 最近搜索中查询历史取消事件的监听器<br />
 */
class CancelDeleteClickListener implements View.OnClickListener
{
	final TMSearchMineFrameView view;

	CancelDeleteClickListener(TMSearchMineFrameView paramTMSearchMineFrameView)
	{
		view = paramTMSearchMineFrameView;
	}

	@Override
	public void onClick(View paramView)
	{
		view.cancelDeleteMode();
	}
}
