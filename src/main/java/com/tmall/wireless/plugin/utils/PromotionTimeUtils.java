/*
 * Time helpers for a promotion. getCurrentTimeStatus and isShowShuangshiyiFilter get the current
 * time in seconds and compare it with fixed GMT+8 cutoffs. That time is the stored preference
 * "date" if present, otherwise the server timestamp. The other two methods format a countdown and
 * a short date label. Both classifiers read preferences through the proxy in ProxyHolder, so that
 * proxy must be set first.
 */
package com.tmall.wireless.plugin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.ITMParametersProxy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class PromotionTimeUtils {
	
	/**
	 * The status values rise in time order, and getCurrentTimeStatus returns exactly one of them.
	 */
	public static final int STATUS_BEFORE = 0;
	public static final int STATUS_WARM_UP = 1;
	public static final int STATUS_PERIOD = 2;
	public static final int STATUS_END = 3;
	
	public static int getCurrentTimeStatus() {
		SharedPreferences mPreferences = ((ITMParametersProxy) ProxyHolder.getProxy()).getContext().getSharedPreferences("com.tmall.wireless_preference", 0);
		// The stored value is read as seconds. The server fallback is in milliseconds, hence the
		// /1000, so every comparison is in seconds.
		long currentTime = mPreferences.getLong("date", ((ITMParametersProxy) ProxyHolder.getProxy()).getDataManager().getServerTimestamp() / 1000);
		System.out.println("get time >>>> " + currentTime);
		
		// Calendar.set keeps the current millisecond, but dividing by 1000 drops it. Cutoffs are
		// tested in ascending order with a strict <, so a time exactly on a cutoff gets the later
		// status.
		Calendar beforeTime = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        beforeTime.set(2013, Calendar.NOVEMBER, 1, 0, 0, 0);
		
        if (currentTime < beforeTime.getTimeInMillis() / 1000) {
        	System.out.println("STATUS_BEFORE");
        	return STATUS_BEFORE;
        }
        
        beforeTime.set(2013, Calendar.NOVEMBER, 11, 0, 0, 0);
        if (currentTime < beforeTime.getTimeInMillis() / 1000) {
        	System.out.println("STATUS_WARM_UP");
        	return STATUS_WARM_UP;
        }
        
        beforeTime.set(2013, Calendar.NOVEMBER, 12, 0, 0, 0);
        if (currentTime < beforeTime.getTimeInMillis() / 1000) {
        	System.out.println("STATUS_PERIOD");
        	return STATUS_PERIOD;
        }
        System.out.println("STATUS_END");
        return STATUS_END;
	}
	
	public static  String getLeftTimeDesc(final Context context, final long endTime) {
    	final long currentTime = System.currentTimeMillis();
    	// The absolute value means a past endTime yields the time since the end. Example: 3725 s
    	// gives 1 h, 2 min, 5 s and uses format_1. 125 s gives 0 h, so format_2 gets 2 and 5.
    	long time = Math.abs((endTime - currentTime)) / 1000;
    	long hour = 0;
    	long min = 0;
    	long second = 0;
    	if (time >= 3600) {
    		hour = time / 3600;
    		time = time - 3600 * hour;
    	}
    	if (time >= 60) {
    		min = time / 60;
    		time = time - 60 * min;
    	}
    	second = time;
    	String result = null;
    	if (hour > 0) {
    		result = String.format(context.getString(PluginResources.StringIds.tm_str_detail_jhs_buy_end_time_format_1), hour, min, second);
    	} else {
    		result = String.format(context.getString(PluginResources.StringIds.tm_str_detail_jhs_buy_end_time_format_2), min, second);
    	}
		return result;
    }
    
	public static String getDateTimeStr(long time) {
		// The Date getters use the device time zone. Year is compared first, then month, then the
		// day-of-month difference. Example: today the 10th and a date on the 9th gives the one-day
		// label. The 5th gives the MM月dd日 form, and a different year gives only the year.
		Date date = new Date(System.currentTimeMillis());
		int curYear = date.getYear();
		int curDay = date.getDate();
		int curMonth = date.getMonth();
		date = new Date(time);
		int dYear = date.getYear();
		int dDay = date.getDate();
		int dMonth = date.getMonth();
		String result = null;
		if (curYear != dYear) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy年");
			result = format.format(time);
		} else {
			SimpleDateFormat format = new SimpleDateFormat("HH:mm");
			if (curMonth == dMonth) {
				if (dDay == curDay) {
					result = format.format(time);
				} else if (curDay - dDay == 1) {
					result = "昨天";
				} else if (curDay - dDay == 2) {
					result = "前天";
				} else {
					format = new SimpleDateFormat("MM月dd日");
					result = format.format(time);
				}
			} else {
				format = new SimpleDateFormat("MM月dd日");
				result = format.format(time);
			}
		}
		return result;
	}
	
	public static boolean isShowShuangshiyiFilter() {
		boolean result = false;
		
		SharedPreferences mPreferences = ((ITMParametersProxy) ProxyHolder.getProxy()).getContext().getSharedPreferences("com.tmall.wireless_preference", 0);
		long currentTime = mPreferences.getLong("date", ((ITMParametersProxy) ProxyHolder.getProxy()).getDataManager().getServerTimestamp() / 1000);
		
		System.out.println("get time >>>> " + currentTime);
		
		// Returns true only from the first cutoff, inclusive, up to the second, exclusive. It uses
		// the same current-time source as getCurrentTimeStatus.
		Calendar beforeTime = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        beforeTime.set(2013, Calendar.NOVEMBER, 8, 9, 0, 0);
    	if (currentTime >= beforeTime.getTimeInMillis() / 1000) {
    		beforeTime.set(2013, Calendar.NOVEMBER, 10, 20, 0, 0);
    		if (currentTime < beforeTime.getTimeInMillis() / 1000) {
    			result = true;
    		}
    	}
    	
    	return result;
	}
	
}
