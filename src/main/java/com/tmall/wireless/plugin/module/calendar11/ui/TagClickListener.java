/*
 * On click, sends message 101 to the model with the view's tag read as a String.
 */
package com.tmall.wireless.plugin.module.calendar11.ui;

import android.view.View;

class TagClickListener implements View.OnClickListener
{
	final TM11CalendarHomeModel mmodel;

	TagClickListener(TM11CalendarHomeModel model)
	{
		mmodel = model;
	}

	@Override
	public void onClick(View view)
	{
		String tag = (String) view.getTag();
		mmodel.sendMessage(101, tag);
	}
}
