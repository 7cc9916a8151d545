/*
 * Holds one brand entry (shop id, image and name) read from JSON, and turns a JSON array of such
 * entries into a list. toJSONData writes the three fields back under the keys the constructor
 * reads, so an item can be parsed again after serialising.
 */
package com.tmall.wireless.common.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 国际购的品牌的Item
 */
public class BrandItem extends TMDataObject {

	private long shopId;
	private String brandImg;
	private String brandName;

	public BrandItem(JSONObject json) {
		// With null input every field keeps its Java default: shopId 0 and null strings.
		if (json != null) {
			shopId = json.optLong("shopId");
			brandImg = json.optString("brandImg");
			brandName = json.optString("brandName");
		}
	}

	/**
	 * Never returns null, because a null array gives an empty list. Entries that are not JSON
	 * objects still yield an item with shopId 0 and null strings, so [{"shopId":5}, "x"] gives two
	 * items.
	 */
	public static ArrayList<BrandItem> createWithJSONArray(JSONArray jsonArray) {
		ArrayList<BrandItem> array = new ArrayList<BrandItem>();

		if (jsonArray != null) {
			for (int i = 0; i < jsonArray.length(); i++) {
				BrandItem t = new BrandItem(jsonArray.optJSONObject(i));
				if (t != null) {
					array.add(t);
				}
			}
		}

		return array;
	}

	@Override
	public JSONObject toJSONData() {
		JSONObject tempjson = new JSONObject();

		try {
			tempjson.put("shopId", shopId);
			tempjson.put("brandImg", brandImg);
			tempjson.put("brandName", brandName);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return tempjson;
	}

	public long getShopId() {
		return shopId;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public String getBrandImg() {
		return brandImg;
	}

	public void setBrandImg(String brandImg) {
		this.brandImg = brandImg;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	@Override
	public String toString() {
		return "TMInternationalBrandItem [shopId=" + shopId + ", brandImg="
		        + brandImg + ", brandName=" + brandName + "]";
	}

}
