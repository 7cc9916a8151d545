/*
 * Parses price buckets, each with a start price, an end price and a percentage, from a JSON array
 * into a list.
 */
package com.tmall.wireless.module.search.xbase.beans.datatype;

import com.tmall.wireless.common.datatype.DataTypeUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMPriceRange extends DataTypeUtil implements Serializable {
    public double endPrice;
    public double percentage;
    public double startPrice;

    /**
     * optDouble returns NaN for a missing key, so an absent "endPrice" gives NaN rather than 0; a
     * null object leaves all three at 0.0.
     */
    public TMPriceRange(JSONObject json) {
        if (json != null) {
            this.startPrice = json.optDouble("startPrice");
            this.endPrice = json.optDouble("endPrice");
            this.percentage = json.optDouble("percentage");
        }
    }

    public TMPriceRange() {
    }

    public static ArrayList<TMPriceRange> createListWithJSONArray(JSONArray jsonArray) {
        // A null or empty array returns null rather than an empty list.
        if (jsonArray == null || jsonArray.length() <= 0) {
            return null;
        }
        ArrayList<TMPriceRange> result = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            result.add(new TMPriceRange(jsonArray.optJSONObject(i)));
        }
        return result;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }
}
