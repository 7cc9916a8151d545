/*
 * Reads the suggestList array of strings from a parsed history-service reply.
 */
package com.tmall.wireless.plugin.module.search.a;

import com.tmall.wireless.common.network.oss.YaResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuggestResponse extends YaResponse
{
	private ArrayList<String> suggestList;

	public SuggestResponse(byte[] data)
	{
		super(data);
	}

	@Override
	protected void parseData(JSONObject json) throws Exception
	{
		JSONArray array = json.optJSONArray("suggestList");
		// An absent or empty array leaves suggestList null rather than an empty list, so callers
		// must check for null.
		if (array != null && array.length() > 0)
		{
			suggestList = new ArrayList<String>();
			for (int i = 0; i < array.length(); i++)
			{
				suggestList.add(array.getString(i));
			}
		}
	}

	public ArrayList<String> getSuggestList()
	{
		return suggestList;
	}
}
