/*
 * Opens the hint view's setting dialog after a burst of quick clicks.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.view.View;

/**
 * 设置点击事件的监听器<br />
 */
class SettingTriggerClickListener implements View.OnClickListener
{
	final TMSearchHintView view;

	SettingTriggerClickListener(TMSearchHintView paramTMSearchHintView)
	{
		view = paramTMSearchHintView;
	}

	@Override
	public void onClick(View paramView)
	{
		long l = System.currentTimeMillis();
		// 连续快速点击7次后弹出设置框
		if (l - view.lastClickTiem < 500L)
			view.count = (1 + view.count);
		else
			view.count = 0;
		view.lastClickTiem = l;
		// After a slow click resets the count to 0, seven further clicks each within 500 ms of the
		// last bring it to 7, which opens the dialog and resets the count.
		if (view.count >= 7)
		{
			view.count = 0;
			view.showSettingDialog();
		}
	}
}
