/*
 * Turns a shop search reply into a list of TMShopInfo entries plus the total result count.
 */
package com.tmall.wireless.common.network.mtop.shop;

import com.tmall.wireless.common.datatype.shop.TMShopInfo;
import com.tmall.wireless.common.network.mtop.BaseMtopResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopSearchResponse extends BaseMtopResponse {
	
	private ArrayList<TMShopInfo> items;
	private int totalCount;

	public ShopSearchResponse(byte[] inputStream) {
		super(inputStream);
	}

	@Override
	protected void parseData(JSONObject data) throws Exception {
		if (data != null) {
			// A missing totalResults reads as 0.
			totalCount = data.optInt("totalResults");
			
			JSONArray array = data.optJSONArray("itemArray");
			// The list is created whenever data is non-null, so an absent itemArray gives an empty
			// list; only null data leaves items null.
			items = new ArrayList<TMShopInfo>();
			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					items.add(new TMShopInfo(array.optJSONObject(i), true));
				}
			}
		}
	}
	
	public ArrayList<TMShopInfo> getItems() {
		return items;
	}
	
	public int getTotalCouont() {
		return totalCount;
	}
	
	
}
