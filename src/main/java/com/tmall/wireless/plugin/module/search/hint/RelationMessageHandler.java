/*
 * Runs a new RelationTask for the query string carried in a what-1 message and keeps it in the
 * frame's getTask.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.os.Handler;
import android.os.Message;

/**
 * 关联列表数据更新消息Handler<br />
 */
class RelationMessageHandler extends Handler
{
	final TMSearchRelationFrameView view;

	RelationMessageHandler(TMSearchRelationFrameView paramTMSearchRelationFrameView)
	{
		view = paramTMSearchRelationFrameView;
	}

	@Override
	public void handleMessage(Message paramMessage)
	{
		// Messages are dropped once the activity is null or destroyed.
		if ((view.activity != null) && (!view.activity.isDestroy()))
			switch (paramMessage.what)
			{
			case 1:
				// Other pending what-1 messages are cleared before the task starts, so they will
				// not start tasks of their own.
				view.handler.removeMessages(1);
				view.getTask = view.new RelationTask();
				view.getTask.execute(new String[] { (String) paramMessage.obj });
				break;
			default:
				break;
			}
	}
}
