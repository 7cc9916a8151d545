/*
 * Click handler that sends trigger id 10 with a null payload to the history frame's listener.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.view.View;

/**
 * 最近搜索的更多点击监听器<br />
 */
class MineMoreClickListener implements View.OnClickListener
{
	final TMSearchMineFrameView view;

	MineMoreClickListener(TMSearchMineFrameView paramTMSearchMineFrameView)
	{
		view = paramTMSearchMineFrameView;
	}

	@Override
	public void onClick(View paramView)
	{
		view.listener.onTrigger(10, null);
	}
}
