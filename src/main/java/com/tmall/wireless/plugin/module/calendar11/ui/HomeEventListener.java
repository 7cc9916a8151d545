/*
 * Forwards UI events with module id 101 to the model as message 101, carrying params cast to
 * String, and reports success; any other id reports failure.
 */
package com.tmall.wireless.plugin.module.calendar11.ui;

import com.tmall.wireless.common.datatype.OperationResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;

class HomeEventListener implements ITMUIEventListener
{
	final TM11CalendarHomeModel mmodel;

	HomeEventListener(TM11CalendarHomeModel model)
	{
		mmodel = model;
	}

	@Override
	public OperationResult onTrigger(int moduleId, Object params)
	{
		OperationResult result = OperationResult.FAIL_RESULT;

		if (101 == moduleId)
		{
			mmodel.sendMessage(101, (String) params);
			result = OperationResult.SUCCESS_RESULT;
		}
		return result;
	}
}
