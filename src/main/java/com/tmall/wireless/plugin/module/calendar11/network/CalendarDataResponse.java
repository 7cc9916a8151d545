/*
 * Keeps the content field of the response data as a JSON object and turns it on demand into
 * CalendarData for the requested mode.
 */
package com.tmall.wireless.plugin.module.calendar11.network;

import android.text.TextUtils;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.module.calendar11.data.CalendarData;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarDataResponse extends YaResponse
{
	private JSONObject contentJson;

	public CalendarDataResponse(byte[] bytes)
	{
		super(bytes);
	}

	@Override
	protected void parseData(JSONObject dataJson) throws Exception
	{
		if (null == dataJson)
			return;

		String content = dataJson.optString("content");
		// An empty or missing content leaves contentJson null, so getCalendarData yields empty
		// lists.
		if (!TextUtils.isEmpty(content))
		{
			contentJson = new JSONObject(content);
		}
	}

	/**
	 * Builds a fresh CalendarData on every call, returning null if parsing throws.
	 */
	public CalendarData getCalendarData(boolean isOn11)
	{
		CalendarData data = null;
		try
		{
			data = new CalendarData(isOn11, contentJson);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return data;
	}
}
