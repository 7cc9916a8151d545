/*
 * Holds one category suggestion as a name and an id, built from inner JSON arrays of the form
 * [name, id]. It is never written back to JSON, since toJSONData returns null.
 */
package com.tmall.wireless.plugin.module.search.datatype;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchCategory extends TMDataObject{
	public String name;
	public String id;
	public String relaKeyword;//跟该业务无关,不能填充的字段
	
	public SearchCategory(String inName, String inId){
		this.name = getNoneNullString(inName);
		this.id = getNoneNullString(inId);
	}


	@Override
	public JSONObject toJSONData() {
		return null;
	}
	
	
	public static ArrayList<SearchCategory> createWithJsonArray(JSONArray jArr)
	{
		ArrayList<SearchCategory> list = null;
		SearchCategory item;
		if (jArr != null)
		{
			list = new ArrayList<SearchCategory>();
			for (int i = 0; i < jArr.length(); i++)
			{
				JSONArray itemArr = jArr.optJSONArray(i);
				// Elements that are not arrays or hold fewer than two items are skipped and extra
				// items are ignored; a null input array gives null rather than an empty list.
				if(itemArr != null && itemArr.length() >= 2){
					item = new SearchCategory(itemArr.optString(0), itemArr.optString(1));
					
					if (item != null)
					{
						list.add(item);
					}
				}
			}
		}

		return list;
	}
}
