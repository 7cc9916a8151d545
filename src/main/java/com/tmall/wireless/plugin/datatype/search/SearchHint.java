/*
 * Search hint built from JSON with a required query and two optional flags.
 */
package com.tmall.wireless.plugin.datatype.search;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchHint extends TMDataObject {
	public boolean highlight;
	public String query;
	public boolean manual;
	
	public SearchHint(JSONObject object) throws Exception{
		if(object != null){
			query = object.getString("query");
			// Both flags default to false when absent. manual is read from the xiaoer key.
			highlight = object.optBoolean("highlight", false);
			manual = object.optBoolean("xiaoer", false);
		}
	}
	
	@Override
	public JSONObject toJSONData() {
		return null;
	}
	
	/**
	 * Returns a list, but a missing query in any element throws and discards it.
	 */
	public static ArrayList<SearchHint> creatWithJsonArray(JSONArray jsonArray) throws Exception{
		ArrayList<SearchHint> list = new ArrayList<SearchHint>();
		if(jsonArray != null && jsonArray.length() > 0){
			for(int i = 0; i < jsonArray.length(); i++){
				list.add(new SearchHint(jsonArray.optJSONObject(i)));
			}
		}
		return list;
	}
}
