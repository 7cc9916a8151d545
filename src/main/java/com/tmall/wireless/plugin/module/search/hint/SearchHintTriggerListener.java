/*
 * Routes trigger ids from the hint view's child frames: ids 1, 2 and 3 show frames 0, 1 and 2; ids
 * 4, 5, 6 and 10 go to outOberserver as 2, 1, 4 and 5; id 8 sets the shading hint.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.text.TextUtils;

import com.tmall.wireless.common.datatype.TriggerResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.datatype.search.SearchKeyword;
import com.tmall.wireless.plugin.utils.TMStaUtil;

/**
 * 触发事件处理，用于子模块触发事件的消息处理<br />
 */
class SearchHintTriggerListener implements ITMUIEventListener
{
	final TMSearchHintView view;

	SearchHintTriggerListener(TMSearchHintView paramTMSearchHintView)
	{
		view = paramTMSearchHintView;
	}

	@Override
	public TriggerResult onTrigger(int triggerId, Object paramObject)
	{
		switch (triggerId)
		{
		default:
			break;
		// Id 9 shows frame 1 only while the input text is empty.
		case 9:
			if (!TextUtils.isEmpty(view.inputEt.getText().toString()))
				break;
			view.showFrameIndex(1);
			break;
		case 1:
			view.showFrameIndex(0);
			break;
		case 2:
			view.showFrameIndex(1);
			break;
		case 8:
			view.dataManager.setSearchShadingHint((SearchKeyword) paramObject);
			break;
		case 3:
			view.showFrameIndex(2);
			break;
		// Ids 4 and 6 first hide the hint view, since 8 is View.GONE.
		case 4:
			view.setVisibility(8);
			view.outOberserver.onTrigger(2, (String) paramObject);
			break;
		case 5:
			TMStaUtil.commitCtrlEvent("SearchHintMineBrowseHistory", null);
			view.outOberserver.onTrigger(1, null);
			break;
		case 6:
			view.setVisibility(8);
			TMStaUtil.commitCtrlEvent("SearchHintRelationCategory", null);
			view.outOberserver.onTrigger(4, paramObject);
			break;
		case 10:
			view.outOberserver.onTrigger(5, paramObject);
			break;
		}
		// Unknown ids are ignored, and every path returns null.
		return null;
	}
}
