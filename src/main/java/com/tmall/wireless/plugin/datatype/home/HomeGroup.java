/*
 * A group with an id, a title and a list of HomeGroupItem objects read from itemList. toJSONData
 * writes the title, the id and a non-empty itemList back so the JSON can be parsed again, and
 * createWithJsonArray builds one group per array element.
 */
package com.tmall.wireless.plugin.datatype.home;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeGroup extends TMDataObject {
	private String id;
	private String title;
	private ArrayList<HomeGroupItem> items;

	/**
	 * items stays null when itemList is missing, is not an array, or is empty, so callers of
	 * getItems must handle null.
	 */
	public HomeGroup(JSONObject jsonObject) {
		if (jsonObject != null) {
			id = jsonObject.optString("id");
			title = jsonObject.optString("title");
			JSONArray jsonArray = jsonObject.optJSONArray("itemList");
			if (jsonArray != null && jsonArray.length() > 0) {
				items = HomeGroupItem.createWithJsonArray(jsonArray);
			}
		}
	}

	@Override
	public JSONObject toJSONData() {
		JSONObject json = new JSONObject();
		try {
			if (items != null && items.size() > 0) {
				JSONArray jsonArray = new JSONArray();
				for (HomeGroupItem item : items) {
					jsonArray.put(item.toJSONData());
				}
				json.put("itemList", jsonArray);
			}
			json.put("title", title);
			json.put("id", id);
		} catch (JSONException e) {
		}
		return json;
	}

	/**
	 * A null or empty array yields null. A non-object element yields a group with null id, title
	 * and items.
	 */
	public static ArrayList<HomeGroup> createWithJsonArray(JSONArray jsonArray) {
		ArrayList<HomeGroup> list = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			list = new ArrayList<HomeGroup>();
			for (int i = 0; i < jsonArray.length(); i++) {
				list.add(new HomeGroup(jsonArray.optJSONObject(i)));
			}
		}
		return list;
	}

	public String getTitle() {
		return getNoneNullString(title);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getId() {
		return id;
	}

	public ArrayList<HomeGroupItem> getItems() {
		return items;
	}
}
