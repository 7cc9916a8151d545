package com.tmall.wireless.plugin.module.search.hint;

import android.content.DialogInterface;

/**
 * 清除历史选择框的事件监听器<br />
 */
class ClearHistoryDialogListener implements DialogInterface.OnClickListener
{
	final TMSearchMineFrameView view;

	ClearHistoryDialogListener(TMSearchMineFrameView paramTMSearchMineFrameView)
	{
		view = paramTMSearchMineFrameView;
	}

	/**
	 * Values 0 and 1 are list item positions, not button constants. Item 0 starts SearchHistoryTask(4)
	 * after dismissing. Other values leave the dialog open.
	 */
	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		switch (paramInt)
		{
		case 0:
			paramDialogInterface.dismiss();
			view.new SearchHistoryTask(4).execute(new String[0]);
			break;
		case 1:
			paramDialogInterface.dismiss();
			break;
		default:
			break;
		}
	}
}
