/*
 * A portal entry of image, title and action read from JSON. toJSONData writes it back under the
 * same keys, and createWithJsonArray builds one entry per array element.
 */
package com.tmall.wireless.plugin.datatype.home;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePortalItem extends TMDataObject {
	private String image;
	private String title;
	private String action;

	/**
	 * Missing keys become empty strings. A null object leaves all three fields null, and
	 * toJSONData then writes an object without those keys.
	 */
	public HomePortalItem(JSONObject jsonObject) {
		if (jsonObject != null) {
			image = jsonObject.optString("image");
			title = jsonObject.optString("title");
			action = jsonObject.optString("action");
		}
	}

	@Override
	public JSONObject toJSONData() {
		JSONObject json = new JSONObject();
		try {
			json.put("image", image);
			json.put("title", title);
			json.put("action", action);
		} catch (JSONException e) {
		}
		return json;
	}

	/**
	 * Returns null for a null or empty array rather than an empty list. Elements that are not
	 * objects still add an item with null fields.
	 */
	public static ArrayList<HomePortalItem> createWithJsonArray(JSONArray jsonArray) {
		ArrayList<HomePortalItem> list = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			list = new ArrayList<HomePortalItem>();
			for (int i = 0; i < jsonArray.length(); i++) {
				list.add(new HomePortalItem(jsonArray.optJSONObject(i)));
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

	public String getTitle() {
		return getNoneNullString(title);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
}
