/*
 * Models one product entry parsed from JSON in one of two layouts, chosen by a flag; the old
 * layout reads fewer fields. createWithJSONArray always uses the newer layout. toJSONData writes
 * keys that the newer-layout constructor reads back, so serialised items can be parsed again, but
 * timestamp and stock are not written and come back as 0. getUnionId reports a pid that was never
 * read the same way as an empty one.
 */
package com.tmall.wireless.common.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemInfo extends TMDataObject {

	protected long itemId;
	protected String itemName;
	protected String shopName;
	/**
	 * Starts as "" so that an item built with no JSON, or from null, still has a non-null preview
	 * URL.
	 */
	protected String previewUrl = "";
	protected String price;
	protected String promPrice;
	protected long likeCnt;
	protected long timestamp;
	protected long stock;
	protected String unionId;

	/**
	 * JSON key under which unionId is both read and written.
	 */
	public static final String PARAM_UNIONID = "pid";

	public ItemInfo() {

	}

	/**
	 * 
	 * @param json
	 * @param isFromOldProtocol
	 *            为 true 时不读取 seller_nick、likeTimestamp 和 pid
	 */
	public ItemInfo(JSONObject json, boolean isFromOldProtocol) {
		if (json != null) {
			if (isFromOldProtocol) {
				itemId = json.optLong("iId");
				itemName = getNoneNullString(json.optString("itemName"));
				price = getNoneNullString(json.optString("price"));
				promPrice = getNoneNullString(json.optString("promPrice"));
				previewUrl = getNoneNullString(json.optString("previewURL"));
				likeCnt = json.optInt("likeCnt");
				stock = json.optLong("stock");
			} else {
				itemId = json.optLong("iId");
				itemName = getNoneNullString(json.optString("itemName"));
				price = getNoneNullString(json.optString("price"));
				promPrice = getNoneNullString(json.optString("promPrice"));
				shopName = getNoneNullString(json.optString("seller_nick"));
				previewUrl = getNoneNullString(json.optString("previewURL"));
				likeCnt = json.optInt("likeCnt");
				// Read with optLong, so the full long value arrives here to match the field.
				timestamp = json.optLong("likeTimestamp");
				stock = json.optLong("stock");

				// A missing pid becomes "", so unionId stays null only for old-protocol or no-arg
				// items.
				unionId = json.optString(PARAM_UNIONID, "");
			}
		}
	}

	/**
	 * Returns null, not an empty list, for a null array. Entries that are not objects still add an
	 * item with zeroed and null fields.
	 */
	public static ArrayList<ItemInfo> createWithJSONArray(JSONArray jsonArray) {
		ArrayList<ItemInfo> array = null;

		if (jsonArray != null) {
			array = new ArrayList<ItemInfo>();
			for (int i = 0; i < jsonArray.length(); i++) {
				ItemInfo t = new ItemInfo(jsonArray.optJSONObject(i), false);
				if (t != null) {
					array.add(t);
				}
			}
		}
		return array;
	}

	@Override
	public JSONObject toJSONData() {
		JSONObject item = new JSONObject();

		try {
			item.put("iId", itemId);
			item.put("itemName", getNoneNullString(itemName));
			item.put("seller_nick", getNoneNullString(shopName));
			item.put("previewURL", getNoneNullString(previewUrl));
			item.put("price", getNoneNullString(price));
			item.put("promPrice", getNoneNullString(promPrice));
			item.put("likeCnt", likeCnt);

			// unionId is null only when it was never read or was set to null, and in that case the
			// pid key is left out entirely.
			if (unionId != null)
				item.put(PARAM_UNIONID, unionId);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return item;
	}

	public long getIld() {
		return itemId;
	}

	public String getItemName() {
		return itemName;
	}

	public String getPreviewURL() {
		return previewUrl;
	}

	public String getPrice() {
		return price;
	}

	public String getPromPrice() {
		return promPrice;
	}

	public String getShopName() {
		return shopName;
	}

	public long getLikeCnt() {
		return likeCnt;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public long getStock() {
		return stock;
	}

	public void setIld(long iid) {
		this.itemId = iid;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setPreviewURL(String previewURL) {
		this.previewUrl = previewURL;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPromPrice(String promPrice) {
		this.promPrice = promPrice;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setLikeCnt(long likeCnt) {
		this.likeCnt = likeCnt;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setStock(long stock) {
		this.stock = stock;
	}

	public String getUnionId() {
		// Callers always get a string: null is reported as "", the same value a missing pid key
		// produces.
		if (unionId == null)
			return "";

		return unionId;
	}

	public void setUnionId(String unionId) {
		this.unionId = unionId;
	}
}
