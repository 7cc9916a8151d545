/*
 * Opens a calendar home screen. It shows its layout, asks its model to initialise, and turns
 * message 101 from the model into navigation. That message carries a link string, which is wrapped
 * in a TMTrigger and followed. Any other message code is reported as unhandled.
 */
package com.tmall.wireless.plugin.module.calendar11.ui;

import android.os.Bundle;

import com.tmall.wireless.common.datatype.TMTrigger;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.utils.NavigationHelper;

public class TM11CalendarHomeActivity extends TMActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(PluginResources.LayoutIds.tm_11calendar_activity_home);
		((TM11CalendarHomeModel)model).init();
	}
	
	@Override
	public void createModelDelegate() {
		model = new TM11CalendarHomeModel(this);
	}

	@Override
	protected boolean handleMessageDelegate(int what, Object obj) {
		boolean handled = true;
		switch (what) {
		case 101:
			// For code 101, obj must be a String; any other type throws ClassCastException here.
			String linkStr = (String) obj;
			TMTrigger trigger = new TMTrigger(linkStr);
            NavigationHelper.pullTheTrigger(trigger, this, null, null);
			break;
		default:
			handled = false;
			break;
		}
		return handled;
	}

}
