package com.tmall.wireless.tmbrowser.engine.ui.physics.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTabTitleControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

/**
 * Tab title marker type; TMTabHostControl routes children implementing ITMTabTitleControl to its
 * indicator.
 */
public class TMTabTitleControl extends TMPanelControl implements ITMTabTitleControl {

	public TMTabTitleControl(Context context) {
		super(context);
	}
	
	public TMTabTitleControl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public TMTabTitleControl(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void addChild(ITMViewControl viewControl) {
		super.addChild(viewControl);
		// The title takes a tap on its text or image, so the tap selects its tab.
		((View) viewControl).setClickable(false);
	}
}
