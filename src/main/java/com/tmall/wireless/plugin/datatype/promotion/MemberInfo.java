/*
 * Member record read from JSON: the id comes from memberId, alongside state and nick.
 */
package com.tmall.wireless.plugin.datatype.promotion;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MemberInfo extends TMDataObject{
	public long id;
	public int state;
	public String nick;
	
	public MemberInfo(JSONObject object) throws Exception {
		if(object != null){
			// optLong and optInt give 0 for missing or non-numeric values, and optString gives an
			// empty string.
			this.id = object.optLong("memberId");
			this.state = object.optInt("state");
			this.nick = object.optString("nick");
		}
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}
	
	/**
	 * Returns a list, empty for a null or empty array. A non-object element adds a member with id
	 * 0, state 0 and a null nick.
	 */
	public static ArrayList<MemberInfo> creatWithJsonArray(JSONArray jsonArray) throws Exception{
		ArrayList<MemberInfo> list = new ArrayList<MemberInfo>();
		if(jsonArray != null && jsonArray.length() > 0){
			for(int i = 0; i < jsonArray.length(); i++){
				list.add(new MemberInfo(jsonArray.optJSONObject(i)));
			}
		}
		return list;
	}
}
