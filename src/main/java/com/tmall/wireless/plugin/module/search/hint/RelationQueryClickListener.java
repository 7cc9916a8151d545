package com.tmall.wireless.plugin.module.search.hint;

import android.view.View;
import android.widget.TextView;

import com.tmall.wireless.plugin.utils.TMStaUtil;

/**
 * 切换到关联查询的点击事件监听器<br />
 */
class RelationQueryClickListener implements View.OnClickListener
{
	final TMSearchRelationFrameView view;

	RelationQueryClickListener(TMSearchRelationFrameView paramTMSearchRelationFrameView)
	{
		view = paramTMSearchRelationFrameView;
	}

	/**
	 * Only TextView clicks count. The displayed text is logged and sent as the trigger 4 keyword.
	 */
	@Override
	public void onClick(View paramView)
	{
		if ((paramView instanceof TextView))
		{
			TMStaUtil.commitCtrlEvent("SearchHintRelationQuery", null);
			view.listener.onTrigger(4, ((TextView) paramView).getText().toString());
		}
	}
}
