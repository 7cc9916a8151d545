/*
 * Turns a reply's data object into a list of Banner objects. It also keeps the "rows" array's JSON
 * text so the raw data can be read back later.
 */
package com.tmall.wireless.common.network.banner;

import com.tmall.wireless.common.datatype.banner.Banner;
import com.tmall.wireless.common.network.oss.YaResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class Name：BannerListResponse
 */
public class BannerListResponse extends YaResponse {
	
	public BannerListResponse(byte[] bytes) {
		super(bytes);
	}
	
	private ArrayList<Banner> banners;
	
	private String bannerStr;
	
	public ArrayList<Banner> getBanners() {
		return banners;
	}

	@Override
	protected void parseData(JSONObject json) throws Exception {
		// getJSONArray throws when "rows" is absent or not an array, so parsing stops before
		// banners or bannerStr are assigned.
		JSONArray rows = json.getJSONArray("rows");
		banners = Banner.createWithJSONArray(rows);
		// Keeps the exact JSON text of the rows that were parsed, for callers that want to store
		// or reparse it.
		bannerStr = rows.toString();
	}

	public String getBannerStr() {
		return bannerStr;
	}
	
}
