/*
 * Contract for a page model that takes action messages, the page's Intent and Handler, an action
 * listener, and a final release call.
 */
package com.tmall.wireless.plugin.module;

import android.content.Intent;
import android.os.Handler;

public interface ITMModel {
	
	void sendMessage(int actionId,Object extra); // actionID
	
	void setActionListener(TMModel.ModelActionListener modelActionListener);
	
	void setHandler(Handler handler);
	
	void release();
	
	void setIntent(Intent intent);
	
}
