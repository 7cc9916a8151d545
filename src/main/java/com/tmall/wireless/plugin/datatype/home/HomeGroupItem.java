/*
 * An item of a group that carries display strings and two flags stored as strings, isTmallMarket
 * and isNeedLogin. isMarket and isNeedLogin read the flags as booleans, and toJSONData writes all
 * six values back.
 */
package com.tmall.wireless.plugin.datatype.home;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeGroupItem extends TMDataObject {
	private String image;
	private String name;
	private String desc;
	private String action;
	private String isTmallMarket;
	private String isNeedLogin;

	public HomeGroupItem(JSONObject jsonObject) {
		if (jsonObject != null) {
			image = jsonObject.optString("image");
			name = jsonObject.optString("name");
			action = jsonObject.optString("action");
			desc = jsonObject.optString("desc");
			// The fallbacks apply only when a key is absent: a missing isTmallMarket reads as
			// false and a missing isNeedLogin reads as true.
			isTmallMarket = jsonObject.optString("isTmallMarket", "false");
			isNeedLogin = jsonObject.optString("isNeedLogin", "true");
		}
	}

	@Override
	public JSONObject toJSONData() {
		JSONObject json = new JSONObject();
		try {
			json.put("image", image);
			json.put("name", name);
			json.put("action", action);
			json.put("desc", desc);
			json.put("isTmallMarket", isTmallMarket);
			json.put("isNeedLogin", isNeedLogin);
		} catch (JSONException e) {
		}
		return json;
	}

	/**
	 * Returns null for a null or empty array. Non-object elements become items with null fields,
	 * and both of their flags read false.
	 */
	public static ArrayList<HomeGroupItem> createWithJsonArray(JSONArray jsonArray) {
		ArrayList<HomeGroupItem> list = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			list = new ArrayList<HomeGroupItem>();
			for (int i = 0; i < jsonArray.length(); i++) {
				list.add(new HomeGroupItem(jsonArray.optJSONObject(i)));
			}
		}
		return list;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getName() {
		return getNoneNullString(name);
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return getNoneNullString(desc);
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
	
	/**
	 * Matches "true" without regard to case, so "TRUE" gives true while "1", "yes" or null give
	 * false.
	 */
	public boolean isMarket() {
		return "true".equalsIgnoreCase(isTmallMarket);
	}
	
	/**
	 * With a null source object the flag is null, so this returns false. An object that merely
	 * lacks the key returns true.
	 */
	public boolean isNeedLogin() {
		return "true".equalsIgnoreCase(isNeedLogin);
	}
}
