/*
 * Models one keyword suggestion or history entry: the keyword, a count string, an optional search
 * type and an alias search word. Items come from two JSON shapes: objects with count, keyword,
 * searchword and type fields, read by the JSONObject constructor through createWithJsonArray, and
 * inner arrays whose first element is the keyword, read by createWithJsonArrayEx with an empty
 * count. toJSONData writes back count, keyword and type but not the search word.
 */
package com.tmall.wireless.plugin.module.search.datatype;

import com.tmall.wireless.common.datatype.TMDataObject;
import com.tmall.wireless.common.datatype.TMSearchType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchKeywordItem extends TMDataObject
{
	private String count;
	private String keyword;
	private TMSearchType type;
	private String searchWord;

	public SearchKeywordItem(String inKeyword, String inCount)
	{
		keyword = getNoneNullString(inKeyword);
		count = getNoneNullString(inCount);
	}
	
	public SearchKeywordItem(String inKeyword, String inCount, TMSearchType inType)
	{
		keyword = getNoneNullString(inKeyword);
		count = getNoneNullString(inCount);
		type = inType;
	}

	public String getCount()
	{
		return count;
	}

	public String getKeyword()
	{
		return keyword;
	}

	@Override
	public JSONObject toJSONData()
	{
		JSONObject jObj = new JSONObject();
		try
		{
			jObj.put("count", getNoneNullString(count));
			jObj.put("keyword", getNoneNullString(keyword));
			// type is left out when unset, so reading this output back through the JSONObject
			// constructor gives itemSearch.
			if (type != null)
			{
				jObj.put("type", type.getTypeValue());
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return jObj;
	}

	public static ArrayList<SearchKeywordItem> createWithJsonArray(JSONArray jArr)
	{
		JSONObject jObj;
		ArrayList<SearchKeywordItem> list = null;
		SearchKeywordItem item;
		if (jArr != null)
		{
			list = new ArrayList<SearchKeywordItem>();
			for (int i = 0; i < jArr.length(); i++)
			{
				jObj = jArr.optJSONObject(i);
				// An element that is not an object yields an item built from null, with all fields
				// null, and it is still added.
				item = new SearchKeywordItem(jObj);
				if (item != null)
				{
					list.add(item);
				}
			}
		}

		return list;
	}
	
	public static ArrayList<SearchKeywordItem> createWithJsonArrayEx(JSONArray jArr)
	{
		ArrayList<SearchKeywordItem> list = null;
		SearchKeywordItem item;
		if (jArr != null)
		{
			list = new ArrayList<SearchKeywordItem>();
			for (int i = 0; i < jArr.length(); i++)
			{
				JSONArray itemArr = jArr.optJSONArray(i);
				// Elements that are not arrays, or are empty, are skipped; e.g.
				// [["shoe",3],[],"x"] yields one item with keyword shoe and an empty count.
				if(itemArr != null && itemArr.length() >= 1){
					item = new SearchKeywordItem(itemArr.optString(0), "");
					
					if (item != null)
					{
						list.add(item);
					}
				}
			}
		}

		return list;
	}

	public SearchKeywordItem(JSONObject obj)
	{
		// With a null object every field stays null, unlike the other constructors, which pass
		// their strings through getNoneNullString.
		if (obj != null)
		{
			count = getNoneNullString(obj.optString("count"));
			keyword = getNoneNullString(obj.optString("keyword"));
			searchWord = getNoneNullString(obj.optString("searchword"));
			try{
			// A missing or non-integer type falls back to itemSearch, and an integer is mapped by
			// TMSearchType.getSearchType.
			type = TMSearchType.getSearchType(obj.getInt("type"));
			}catch(JSONException e){
				type = TMSearchType.itemSearch;
			}
		}
	}

	public TMSearchType getType()
	{
		return type;
	}

	public void setType(TMSearchType type)
	{
		this.type = type;
	}

	public String getKeyAlias()
	{
		return searchWord;
	}

	public void setKeyword(String keyword)
	{
		this.keyword = keyword;
	}

}
