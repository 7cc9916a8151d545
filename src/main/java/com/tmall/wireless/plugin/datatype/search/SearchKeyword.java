/*
 * Search keyword with a query, display text and a manual flag. Both strings must be present and
 * non-empty.
 */
package com.tmall.wireless.plugin.datatype.search;

import android.text.TextUtils;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchKeyword extends TMDataObject {
	public String query;
	public String text;
	public boolean manual;
	
	public SearchKeyword(JSONObject object) throws Exception{
		if(object != null){
			query = object.getString("query");
			text = object.getString("text");
			// TextUtils.isEmpty rejects only null and zero length, so a string of spaces passes.
			// The thrown Exception carries no message.
			if(TextUtils.isEmpty(query) || TextUtils.isEmpty(text)){
				throw new Exception();
			}
			// Unlike SearchHint, a missing xiaoer key defaults to true here.
			manual = object.optBoolean("xiaoer", true);
		}
	}
	
	@Override
	public JSONObject toJSONData() {
		return null;
	}
	
	public static ArrayList<SearchKeyword> creatWithJsonArray(JSONArray jsonArray) throws Exception{
		ArrayList<SearchKeyword> list = new ArrayList<SearchKeyword>();
		if(jsonArray != null && jsonArray.length() > 0){
			for(int i = 0; i < jsonArray.length(); i++){
				list.add(new SearchKeyword(jsonArray.optJSONObject(i)));
			}
		}
		return list;
	}
}
