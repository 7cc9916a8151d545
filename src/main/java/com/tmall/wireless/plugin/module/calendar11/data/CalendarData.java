/*
 * Turns the content JSON into display sections. The constructor first moves bottom items aside,
 * then groups the rest into an early bucket plus half-hour slots, or else by calendar day.
 * getGroupIndex later maps a clock time back to a section position, using the numeric slot titles.
 */
package com.tmall.wireless.plugin.module.calendar11.data;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarData
{
	public List<CalendarGroup> groupList;
	public List<CalendarItem> bottomList;
	public boolean isOn11;

	public CalendarData(boolean isOn11, JSONObject dataJson) throws JSONException
	{
		groupList = new ArrayList<CalendarGroup>();
		bottomList = new ArrayList<CalendarItem>();

		if (null == dataJson)
			return;

		this.isOn11 = isOn11;
		String datastr = dataJson.optString("data");
		// optString gives an empty string when data is absent, and org.json then throws
		// JSONException here, which propagates to the caller.
		JSONArray dataArr = new JSONArray(datastr);
		if (null == dataArr)
			return;

		List<CalendarItem> calendarList = CalendarItem.createListWithJsonArray(dataArr);
		for (CalendarItem data : calendarList)
			if (CalendarItem.TYPE_LAST == data.type)
				bottomList.add(data);
		// Items of TYPE_LAST leave the schedule so they never appear in any group.
		calendarList.removeAll(bottomList);

		if (null == calendarList || 0 >= calendarList.size())
			return;

		// 组织货期表
		if (isOn11)// 全天组织
		{
			try
			{
				// The early group is added before any check, even when it stays empty, so it
				// always sits at index 0 in this mode and its non-numeric titles make
				// getGroupIndex skip it.
				CalendarGroup group = new CalendarGroup();
				groupList.add(group);
				group.title = "较";
				group.subTitle = "早";

				Date d1 = CalendarItem.formatter.parse(CalendarItem.dayOf11);
				for (CalendarItem item : calendarList)
				{
					if (item.startDate.before(d1))
					{
						group.items.add(item);
					}
				}

				calendarList.removeAll(group.items);
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}

			Collections.sort(calendarList);

			int lastHour = -1;
			int beginMin = -1;
			int endMin = -1;
			CalendarGroup group = null;
			// The list is sorted, so an item joins the current group while its hour matches and
			// its minute is below endMin. For example, 10:05 and 10:20 share group 10/00, while
			// 10:40 opens 10/30.
			for (int i = 0, len = calendarList.size(); i < len; i++)
			{
				CalendarItem item = calendarList.get(i);
				if (null != group && item.startHour == lastHour && item.startMinute < endMin)
				{
					group.items.add(item);
					continue;
				}

				// 新建分组
				group = new CalendarGroup();
				group.items.add(item);
				groupList.add(group);
				lastHour = item.startHour;
				if (item.startMinute >= 0 && item.startMinute < 30)
				{
					beginMin = 0;
					endMin = 30;
				}
				else if (item.startMinute >= 30 && item.startMinute < 60)
				{
					beginMin = 30;
					endMin = 60;
				}
				else if (item.startMinute >= 60)
				{
					++lastHour;
					beginMin = 0;
					endMin = 30;
				}
				group.title = String.format("%02d", lastHour);
				group.subTitle = String.format("%02d", beginMin);
			}
		}
		else
		// 当天组织
		{
			Collections.sort(calendarList);

			CalendarItem lastItem = null;
			CalendarGroup group = null;
			for (int i = 0, len = calendarList.size(); i < len; i++)
			{
				CalendarItem item = calendarList.get(i);
				// Consecutive sorted items with the same month and day share one group titled by
				// those two numbers.
				if (null != group && item.startMonth == lastItem.startMonth && item.startDay == lastItem.startDay)
				{
					group.items.add(item);
					continue;
				}

				// 新建分组
				group = new CalendarGroup();
				group.title = String.valueOf(item.startMonth);
				group.subTitle = String.valueOf(item.startDay);
				group.items.add(item);
				groupList.add(group);
				lastItem = item;
			}
		}
	}

	/**
	 * Returns the first group titled at or after the given time. For example, groups 09/00, 09/30
	 * and 10/00 with 9:15 give the 09/30 group. Unparsable titles are skipped, a later time gives
	 * the last index, and an empty list gives -1.
	 */
	public int getGroupIndex(int hour, int min)
	{
		int size = groupList.size();
		int index = 0;
		for (; index < size; index++)
		{
			CalendarGroup group = groupList.get(index);
			try
			{
				int gHour = Integer.parseInt(group.title);
				int gMin = Integer.parseInt(group.subTitle);

				if (gHour == hour)
				{
					if (gMin >= min)
						break;
				}
				else if (gHour > hour)
					break;
			}
			catch(Exception e)
			{
			}
		}

		if (index >= groupList.size())
			index = groupList.size() - 1;
		return index;
	}
}
