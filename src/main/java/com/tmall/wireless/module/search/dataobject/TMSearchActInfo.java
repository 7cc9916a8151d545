/*
 * Holds activity data for search results, filled from an org.json object key by key, and maps an
 * activity type code to a fixed combo name through a static lookup. createListWithJSONArray turns
 * a whole JSON array into instances by calling the JSON constructor on each element in order.
 */
package com.tmall.wireless.module.search.dataobject;

import com.tmall.wireless.common.datatype.DataTypeUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMSearchActInfo extends DataTypeUtil {

	public static final int ALGO_NEW = 1;

	public static final int ALGO_HOT = 2;

	public static final int ALGO_SALE = 3;

	public static final int ALGO_FEATURED = 4;

	public static final int ALGO_SELECTED = 5;

	public static final String NEW_NAME = "New";

	public static final String HOT_NAME = "Hot";

	public static final String SALE_NAME = "Sale";

	/**
	 * Falls back to act-album for any code outside the switch; for example 3 (ALGO_SALE) gives
	 * act-algo-discount, while 4, 6, 7 or 99 all give act-album.
	 */
	public static String getComboName(int type) {
		String comboName = "act-album";
		switch (type) {
		case ALGO_NEW:
			comboName = "act-algo-new";
			break;
		case ALGO_HOT:
			comboName = "act-algo-hot";
			break;
		case ALGO_SALE:
			comboName = "act-algo-discount";
			break;
		case ALGO_FEATURED:
			comboName = "act-album";
			break;
		case ALGO_SELECTED:
			comboName = "act-algo-selling";
			break;
		case SELLER_NEW:
			comboName = "act-album";
			break;
		case SELLER_NORMAL:
			comboName = "act-album";
			break;
		}
		return comboName;
	}

	public static final int SELLER_NEW = 6;

	public static final int SELLER_NORMAL = 7;

	public String title;

	public String pic;

	public String icon;

	public String moreUrl;

	public String shopName;

	public String action;

	public int type;

	public long id;

	public String newType;

	public String brand;

	public TMSearchActInfo() {
		super();
	}

	public TMSearchActInfo(JSONObject json) {
		super();
		// A null object leaves every field at its default; otherwise optString supplies an empty
		// string for a missing key and optInt and optLong supply 0.
		if (null != json) {
			title = json.optString("title");
			action = json.optString("action");
			pic = json.optString("pic");
			type = json.optInt("type");
			id = json.optLong("id");
			// The prefix is added even when iconPic is missing, so icon then ends as the bare
			// prefix rather than null.
			icon = "http://img.example/tps/i1/" + json.optString("iconPic");
			newType = json.optString("typeName");
			brand = json.optString("brand");
			shopName = json.optString("shopName");
			moreUrl = json.optString("moreUrl");
		}
	}

	public static ArrayList<TMSearchActInfo> createListWithJSONArray(JSONArray json) {
		ArrayList<TMSearchActInfo> infos = null;
		// Returns null rather than an empty list for a null or empty array; an element that is not
		// an object reaches the constructor as null and yields an all-default entry.
		if (null != json && json.length() > 0) {
			infos = new ArrayList<TMSearchActInfo>();
			int size = json.length();
			for (int index = 0; index < size; ++index) {
				infos.add(new TMSearchActInfo(json.optJSONObject(index)));
			}
		}
		return infos;
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

}
