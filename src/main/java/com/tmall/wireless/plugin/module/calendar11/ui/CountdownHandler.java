/*
 * Drives a once-per-second tick on message 102. Each tick blinks two star views, shows the hours,
 * minutes and seconds left until dayOf12, then re-posts itself. Once that time passes, it shows
 * the finished state and stops re-posting.
 */
package com.tmall.wireless.plugin.module.calendar11.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.tmall.wireless.plugin.config.AppConfig;
import com.tmall.wireless.plugin.module.calendar11.data.CalendarItem;

import java.util.Date;

class CountdownHandler extends Handler
{
	final TM11CalendarHomeModel mmodel;

	CountdownHandler(TM11CalendarHomeModel model, Callback callback)
	{
		super(callback);
		
		mmodel = model;
	}

	@Override
	public void handleMessage(Message msg)
	{
		// A missing or destroyed activity ends the tick loop, because nothing is re-posted.
		if (mmodel.activity == null || mmodel.activity.isDestroy())
			return;

		if (102 == msg.what)
		{
			// 闪烁两颗星星
			if (mmodel.light1.getVisibility() == View.INVISIBLE)
				mmodel.light1.setVisibility(View.VISIBLE);
			else
				mmodel.light1.setVisibility(View.INVISIBLE);
			if (mmodel.light2.getVisibility() == View.INVISIBLE)
				mmodel.light2.setVisibility(View.VISIBLE);
			else
				mmodel.light2.setVisibility(View.INVISIBLE);

			try
			{
				Date d1 = CalendarItem.formatter.parse(CalendarItem.dayOf12);
				// With printLog set, the device clock is used; otherwise the data manager's server
				// timestamp is used.
				if (AppConfig.printLog)
				{
					mmodel.now = new Date();
				}
				else
				{
					mmodel.now = new Date(mmodel.dataManager.getServerTimestamp());
				}
				long diff = d1.getTime() - mmodel.now.getTime();
				// 倒计时未结束
				if (diff > 0)
				{
					// Example: a diff of 3,723,000 ms gives 1 h, 2 min, 3 s; hours are not wrapped
					// at 24.
					long hour = diff / (60 * 60 * 1000);
					long minute = (diff - hour * 60 * 60 * 1000) / (60 * 1000);
					long second = (diff - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
					mmodel.waitHour.setText(String.format("%02d", hour));
					mmodel.waitMinute.setText(String.format("%02d", minute));
					mmodel.waitSecond.setText(String.format("%02d", second));
					mmodel.lightHandler.sendMessageDelayed(mmodel.lightHandler.obtainMessage(102), 1000);
				}
				// 倒计时结束
				else
				{
					mmodel.light1.setVisibility(View.INVISIBLE);
					mmodel.light2.setVisibility(View.INVISIBLE);
					mmodel.light3.setVisibility(View.VISIBLE);
					mmodel.waitHour.setText("00");
					mmodel.waitMinute.setText("00");
					mmodel.waitSecond.setText("00");
					mmodel.overBg.setVisibility(View.VISIBLE);
					mmodel.pageContent.setVisibility(View.GONE);
				}
			}
			catch (Exception e)
			{
				// A failure here is logged and also ends the loop, since re-posting happens only
				// inside the try.
				e.printStackTrace();
			}
		}
	}
}
