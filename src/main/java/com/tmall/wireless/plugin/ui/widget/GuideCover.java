/*
 * Adds no behaviour: the constructor only passes the activity to PageGuide.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.app.Activity;

/**
 * The first-use guide cover of the plug-in's screens; see PageGuide.
 */
public class GuideCover extends PageGuide {
	public GuideCover(Activity activity) {
		super(activity);
	}
}
