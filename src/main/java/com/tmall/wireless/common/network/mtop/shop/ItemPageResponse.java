/*
 * Parses one page of favorite items from a reply's data object, together with the total result
 * count, the current page number and the page total.
 */
package com.tmall.wireless.common.network.mtop.shop;

import android.text.TextUtils;

import com.tmall.wireless.common.datatype.TMFavoriteItem;
import com.tmall.wireless.common.network.mtop.BaseMtopResponse;

import java.util.ArrayList;

import org.json.JSONObject;

public class ItemPageResponse extends BaseMtopResponse {

	private int totalResults;
	private int currentPage;
	private int totalPages;
	private ArrayList<TMFavoriteItem> items;

	public ItemPageResponse(byte[] inputStream) {
		super(inputStream);
	}

	@Override
	protected void parseData(JSONObject data) throws Exception {
		// An absent or empty data object leaves items null and all three counts at 0.
		if (data != null && data.length() > 0) {
			// itemArray is required: getJSONArray throws if it is missing, which ends the parse
			// before any count is read.
			items = TMFavoriteItem.createWithJSONArray(data.getJSONArray("itemArray"));
			// Counts arrive as strings, and an empty string maps to 0. A non-numeric value stops
			// parsing at that field: totalResults "12" with currentPage "x" leaves currentPage and
			// totalPages at 0. A missing key throws JSONException, which is not caught here.
			try {
				String result = data.getString("totalResults");
				if (TextUtils.isEmpty(result))
					totalResults = 0;
				else
					totalResults = Integer.parseInt(result);

				result = data.getString("currentPage");
				if (TextUtils.isEmpty(result))
					currentPage = 0;
				else
					currentPage = Integer.parseInt(result);

				result = data.getString("totalPages");
				if (TextUtils.isEmpty(result))
					totalPages = 0;
				else
					totalPages = Integer.parseInt(result);
			} catch (NumberFormatException e) {
			}
		}
	}

	public int getTotalResulsts() {
		return totalResults;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public ArrayList<TMFavoriteItem> getItems() {
		return items;
	}
}
