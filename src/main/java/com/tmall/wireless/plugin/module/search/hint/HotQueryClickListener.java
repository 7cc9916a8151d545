/*
 * Turns a tap on a hot-search TextView into a search: it logs a control event and forwards the
 * tapped text to the frame's listener as trigger id 4.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.view.View;
import android.widget.TextView;

import com.tmall.wireless.plugin.utils.TMStaUtil;

/**
 * 热搜点击事件的监听器<br />
 */
class HotQueryClickListener implements View.OnClickListener
{
	final TMSearchHotFrameView view;

	HotQueryClickListener(TMSearchHotFrameView paramTMSearchHotFrameView)
	{
		view = paramTMSearchHotFrameView;
	}

	@Override
	public void onClick(View paramView)
	{
		// Clicks on any other view type are ignored.
		if ((paramView instanceof TextView))
		{
			TMStaUtil.commitCtrlEvent("SearchHintHotQuery", null);
			view.listener.onTrigger(4, ((TextView) paramView).getText().toString());
		}
	}
}
