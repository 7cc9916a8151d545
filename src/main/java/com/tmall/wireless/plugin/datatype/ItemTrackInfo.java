/*
 * Holds display and tracking strings for one item parsed from a JSON object, and
 * createWithJsonArray maps a JSON array to a list of these, one per element. The getters and
 * setters expose each field with no checks.
 */
package com.tmall.wireless.plugin.datatype;

import java.util.ArrayList;

import com.tmall.wireless.common.datatype.TMDataObject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemTrackInfo extends TMDataObject {

	private String image = null;;

	private String price = null;;

	private String acm = null;;

	private String itemId = null;;

	private String scm = null;;
	
	private String sessionId = null;;

	/**
	 * JSON keys differ from the field names: "img" fills image and "id" fills itemId. Each missing
	 * key becomes "", and a null object leaves every field null.
	 */
	public ItemTrackInfo(JSONObject jsonObject) {

		if (null != jsonObject) {

			image = jsonObject.optString("img", "");

			price = jsonObject.optString("price", "");

			acm = jsonObject.optString("acm", "");

			itemId = jsonObject.optString("id", "");

			scm = jsonObject.optString("scm", "");
			
			sessionId = jsonObject.optString("sessionId", "");
		}

	}

	public static ArrayList<ItemTrackInfo> createWithJsonArray(
			JSONArray jsonArray) {

		// Unlike CategoryNode.createWithJsonArray, this never returns null: a null or empty array
		// yields an empty list, so callers can iterate over the result directly.
		ArrayList<ItemTrackInfo> itemTrackInfos = new ArrayList<ItemTrackInfo>();

		if (null == jsonArray || jsonArray.length() <= 0) {

			return itemTrackInfos;

		}

		for (int i = 0; i < jsonArray.length(); i++) {

			// A non-object element gives optJSONObject null, which adds an entry whose fields are
			// all null rather than skipping it.
			ItemTrackInfo cn = new ItemTrackInfo(jsonArray.optJSONObject(i));

			itemTrackInfos.add(cn);

		}

		return itemTrackInfos;
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

	public String getAcm() {
		return acm;
	}

	public void setAcm(String acm) {
		this.acm = acm;
	}

	public String getScm() {
		return scm;
	}

	public void setScm(String scm) {
		this.scm = scm;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	
}
