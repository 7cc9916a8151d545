/*
 * One entry of a card's item list. Its image, name, desc and action are read with optString,
 * written back under the same keys by toJSONData, and built in bulk from an array by
 * createWithJsonArray.
 */
package com.tmall.wireless.plugin.datatype.home;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeCardItem extends TMDataObject {
	private String image;
	private String name;
	private String desc;
	private String action;

	public HomeCardItem() {

	}

	/**
	 * A null object leaves all four fields null, as does the no-argument constructor, which is
	 * filled through the setters.
	 */
	public HomeCardItem(JSONObject jsonObject) {
		if (jsonObject != null) {
			image = jsonObject.optString("image");
			name = jsonObject.optString("name");
			action = jsonObject.optString("action");
			desc = jsonObject.optString("desc");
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
		} catch (JSONException e) {
		}
		return json;
	}

	/**
	 * Gives null for a null or empty array. For an element that is not an object it still adds an
	 * item whose fields are null.
	 */
	public static ArrayList<HomeCardItem> createWithJsonArray(JSONArray jsonArray) {
		ArrayList<HomeCardItem> list = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			list = new ArrayList<HomeCardItem>();
			for (int i = 0; i < jsonArray.length(); i++) {
				HomeCardItem content = new HomeCardItem(jsonArray.optJSONObject(i));
				list.add(content);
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

	/**
	 * name and desc are returned through getNoneNullString, while image and action are returned as
	 * stored.
	 */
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
}
