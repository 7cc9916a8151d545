/*
 * Holds one card read from a JSON object (image, title, action, actionTitle, id) and the nested
 * itemList, whose elements HomeCardItem turns into objects. toJSONData writes the same keys back,
 * so a card can be rebuilt from its own output, and createWithJsonArray builds one card per array
 * element.
 */
package com.tmall.wireless.plugin.datatype.home;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeCard extends TMDataObject {
	private String image;
	private String title;
	private String action;
	private ArrayList<HomeCardItem> tmsList;
	private String actionTitle;
    private String id;

    /**
     * Missing string keys become empty strings through optString, and a null argument leaves every
     * field null. tmsList stays null unless itemList is a non-empty array.
     */
    public HomeCard(JSONObject jsonObject) {
		if (jsonObject != null) {
			image = jsonObject.optString("image");
			title = jsonObject.optString("title");
			action = jsonObject.optString("action");
			actionTitle = jsonObject.optString("actionTitle");
            id = jsonObject.optString("id");
			JSONArray jsonArray = jsonObject.optJSONArray("itemList");
			if (jsonArray != null && jsonArray.length() > 0) {
				tmsList = HomeCardItem.createWithJsonArray(jsonArray);
			}
		}
	}

	@Override
	public JSONObject toJSONData() {
		JSONObject json = new JSONObject();
		try {
            json.put("id", id);
            json.put("actionTitle", actionTitle);
			json.put("image", image);
			json.put("title", title);
			json.put("action", action);
			// itemList is written only when there are items, which matches the constructor leaving
			// tmsList null for an empty array. org.json drops any key whose value is null.
			if (tmsList != null && tmsList.size() > 0) {
				JSONArray jsonArray = new JSONArray();
				for (HomeCardItem item : tmsList) {
					jsonArray.put(item.toJSONData());
				}
				json.put("itemList", jsonArray);
			}
		} catch (JSONException e) {
		}
		return json;
	}

	/**
	 * Returns null, not an empty list, for a null or empty array. An element that is not an object
	 * still adds a card, with null fields.
	 */
	public static ArrayList<HomeCard> createWithJsonArray(JSONArray jsonArray) {
		ArrayList<HomeCard> list = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			list = new ArrayList<HomeCard>();
			for (int i = 0; i < jsonArray.length(); i++) {
				HomeCard content = new HomeCard(jsonArray.optJSONObject(i));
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

	public ArrayList<HomeCardItem> getTmsList() {
		return tmsList;
	}

    public String getActionTitle() {
        return actionTitle;
    }

    public String getId() {
        return id;
    }
}
