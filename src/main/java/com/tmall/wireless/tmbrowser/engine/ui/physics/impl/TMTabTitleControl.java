package com.tmall.wireless.tmbrowser.engine.ui.physics.impl;

import android.content.Context;
import android.util.AttributeSet;

import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTabTitleControl;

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
	
}
