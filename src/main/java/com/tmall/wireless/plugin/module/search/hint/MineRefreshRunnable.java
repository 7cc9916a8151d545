/*
 * Runnable that sends trigger id 9 with a null payload to the history frame's listener each time
 * it runs.
 */
package com.tmall.wireless.plugin.module.search.hint;

/**
 * 通知刷新界面的Runnable<br />
 */
class MineRefreshRunnable implements Runnable
{
	final TMSearchMineFrameView view;

	MineRefreshRunnable(TMSearchMineFrameView paramTMSearchMineFrameView)
	{
		view = paramTMSearchMineFrameView;
	}

	@Override
	public void run()
	{
		view.listener.onTrigger(9, null);
	}
}
