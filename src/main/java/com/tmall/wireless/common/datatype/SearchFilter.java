/*
 * Holds search filter settings read from JSON and writes back only the ones that are set. Strings
 * count as unset when null or empty, and the two ints count as unset when -1. The constructor and
 * toJSONData share the same keys, so a filter can be parsed, changed through its setters and
 * serialised again.
 */
package com.tmall.wireless.common.datatype;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchFilter extends TMDataObject {

	private String sort;
	private String loc;
	private String prop;
	private int postFee;
	private int manyPoints;
	private String startPrice;
	private String endPrice;
	
	public SearchFilter(JSONObject json) {
		// With null input the ints stay 0, not -1, so toJSONData then writes post_fee and
		// many_points as 0.
		if (json != null)
		{
			sort = json.optString("sort");
			loc = json.optString("loc");
			prop = json.optString("prop");
			// -1 marks a missing key. For example, {"post_fee":0} keeps 0 and writes it back,
			// while {} gives -1 and omits it.
			postFee = json.optInt("post_fee", -1);
			manyPoints = json.optInt("many_points", -1);
			startPrice = json.optString("start_price");
			endPrice = json.optString("end_price");
		}
	}

	@Override
	public JSONObject toJSONData() {
		JSONObject tempjson = new JSONObject();

		try {
			if (!TextUtils.isEmpty(sort))
			{
				tempjson.put("sort",sort);
			}
			if (!TextUtils.isEmpty(loc))
			{
				tempjson.put("loc",loc);
			}
			if (!TextUtils.isEmpty(prop))
			{
				tempjson.put("prop",prop);
			}
			if (postFee != -1)
			{
				tempjson.put("post_fee",postFee);
			}
			if (manyPoints != -1)
			{
				tempjson.put("many_points",manyPoints);
			}
			if (!TextUtils.isEmpty(startPrice))
			{
				tempjson.put("start_price",startPrice);
			}

			if (!TextUtils.isEmpty(endPrice))
			{
				tempjson.put("end_price",endPrice);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return tempjson;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getLoc() {
		return loc;
	}

	public void setLoc(String loc) {
		this.loc = loc;
	}

	public String getProp() {
		return prop;
	}

	public void setProp(String prop) {
		this.prop = prop;
	}

	public int getPostFee() {
		return postFee;
	}

	/**
	 * Passing -1 drops post_fee from the toJSONData output.
	 */
	public void setPostFee(int postFee) {
		this.postFee = postFee;
	}

	public int getManyPoints() {
		return manyPoints;
	}

	public void setManyPoints(int manyPoints) {
		this.manyPoints = manyPoints;
	}

	public String getStartPrice() {
		return startPrice;
	}

	public void setStartPrice(String startPrice) {
		this.startPrice = startPrice;
	}

	public String getEndPrice() {
		return endPrice;
	}

	public void setEndPrice(String endPrice) {
		this.endPrice = endPrice;
	}
}
