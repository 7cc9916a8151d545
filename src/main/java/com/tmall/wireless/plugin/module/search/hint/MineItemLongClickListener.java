/*
 * Long-press handler for recent-search items that calls longClickUpdate on the history frame.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.view.View;

/**
 * 历史数据长按事件监听器<br />
 */
class MineItemLongClickListener implements View.OnLongClickListener
{
	final TMSearchMineFrameView view;

	MineItemLongClickListener(TMSearchMineFrameView paramTMSearchMineFrameView)
	{
		view = paramTMSearchMineFrameView;
	}

	@Override
	public boolean onLongClick(View paramView)
	{
		view.longClickUpdate();
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}
}
