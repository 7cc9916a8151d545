/*
 * Parses one schedule entry from JSON, precomputing start month, day, hour and minute for
 * grouping. It builds lists from a JSON array that keep only entries with both dates, and orders
 * entries by start time.
 */
package com.tmall.wireless.plugin.module.calendar11.data;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarItem implements Comparable<CalendarItem>
{
	public final static int TYPE_CONF = 1;
	public final static int TYPE_ITEM = 2;
	public final static int TYPE_LAST = 3;// 11.11底部

	public static final String dayOf11 = "2014-11-11 00:00:00";
	public static final String dayOf12 = "2014-11-12 00:00:00";
	/**
	 * One instance serves all date parsing in the shown code, including CalendarData and
	 * CountdownHandler.
	 */
	public static SimpleDateFormat formatter = new SimpleDateFormat("yy-MM-dd HH:mm:ss");

	public int type;
	public String icon;
	public String title;
	public String desc;
	public String action;
	public String startTime;
	public Date startDate;
	public int startMonth;
	public int startDay;
	public int startHour;
	public int startMinute;
	public String endTime;
	public Date endDate;
	public String image;
	public boolean isNew;// 是否新品
	public boolean isOver;// 是否售罄

	public CalendarItem(JSONObject json) throws JSONException
	{
		if (null == json)
			return;

		// Any failure, such as an unparsable startTime, stops filling at that point and is only
		// logged. startDate or endDate can then stay null, and the later fields keep their
		// defaults.
		try
		{
			this.type = json.optInt("type");
			this.icon = json.optString("icon");
			this.title = json.optString("title");
			this.desc = json.optString("desc");
			this.action = json.optString("action");
			this.startTime = json.optString("startTime");
			this.startDate = formatter.parse(this.startTime);
			// Date months are zero-based, hence the +1.
			this.startMonth = this.startDate.getMonth() + 1;;
			this.startDay = this.startDate.getDate();
			this.startHour = this.startDate.getHours();
			this.startMinute = this.startDate.getMinutes();
			this.endTime = json.optString("endTime");
			this.endDate = formatter.parse(this.endTime);
			this.image = json.optString("image");
			this.isNew = json.optBoolean("isNew");
			this.isOver = json.optBoolean("isOver");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// 通过JsonArray创建货期表List
	public static List<CalendarItem> createListWithJsonArray(JSONArray array)
	{
		ArrayList<CalendarItem> list = new ArrayList<CalendarItem>();
		if (null == array)
			return list;

		// A non-object entry makes getJSONObject throw, so it is logged and skipped; an item
		// lacking either parsed date is also dropped.
		for (int i = 0, len = array.length(); i < len; i++)
		{
			try
			{
				JSONObject json = array.getJSONObject(i);
				CalendarItem info = new CalendarItem(json);
				if (null != info.startDate && null != info.endDate)
					list.add(info);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return list;
	}

	/**
	 * Orders by startDate alone; items from createListWithJsonArray always have one.
	 */
	@Override
	public int compareTo(CalendarItem another)
	{
		return startDate.compareTo(another.startDate);
	}
}
