/*
 * Holds one titled section and its items; items is created empty in the constructor, so
 * getItemCount starts at 0.
 */
package com.tmall.wireless.plugin.module.calendar11.data;

import java.util.ArrayList;
import java.util.List;

public class CalendarGroup
{
	public String title;// 大标题
	public String subTitle;// 小标题
	public List<CalendarItem> items;

	public CalendarGroup()
	{
		items = new ArrayList<CalendarItem>();
	}

	public int getItemCount()
	{
		if (null == items)
			return 0;
		return items.size();
	}
}
