/*
 * Handler that drives upload progress and retries for the shine-pic manager. Message 1 refreshes
 * the upload state and reposts itself every 500 ms until isUploadFinished is true. Message 2
 * carries a picture path and polls every 100 ms until the task manager no longer holds a task for
 * it; it then lowers that path's retry count and queues the path again as a new single-item task.
 */
package com.tmall.wireless.plugin.module.shinepic;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

class ShinePicHandler extends Handler {
	final TMUpLoadShinePicManager manager;

	ShinePicHandler(TMUpLoadShinePicManager manager) {
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message paramAnonymousMessage) {
		switch (paramAnonymousMessage.what) {
			default:
				break;
			case 1:
				if (!this.manager.isUploadFinished()) {
					this.manager.refreshUploadState();
					this.manager.handler.sendEmptyMessageDelayed(1, 500L);
				}
				break;
			case 2:
				// retry the upload only once the previous task for this path is gone
				String str1 = (String) paramAnonymousMessage.obj;
				if (this.manager.taskManager.getTask(str1) != null) {
					Message localMessage = Message.obtain();
					localMessage.what = 2;
					localMessage.obj = paramAnonymousMessage.obj;
					this.manager.handler.sendMessageDelayed(localMessage, 100L);
				} else {
					int j = 0;
					for (int i = 0; i < this.manager.picPaths.size(); i++) {
						String str2 = this.manager.picPaths.get(i);
						// If the path is absent j stays 0, so the first path's count drops; with
						// duplicates the last match wins.
						if (str1.equals(str2)) j = i;
					}
					this.manager.retryCounts.set(j, Integer.valueOf(this.manager.retryCounts.get(j).intValue() - 1));
					List<String> localList = new ArrayList<String>();
					localList.add(str1);
					this.manager.taskManager.addTask(localList);
				}
				break;
		}
		super.handleMessage(paramAnonymousMessage);
	}
}
