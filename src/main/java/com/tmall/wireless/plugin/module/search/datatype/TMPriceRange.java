/*
 * Parses a price bucket, with its start price, end price and percentage, from a JSON object, and
 * turns a JSON array into a list of such buckets.
 */
package com.tmall.wireless.plugin.module.search.datatype;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMPriceRange extends TMDataObject implements Serializable {

    public double startPrice;
    public double endPrice;
    public double percentage;

    /**
     * A null object leaves all three fields at 0.0. A missing key yields NaN, which is what
     * optDouble returns without a fallback.
     */
    public TMPriceRange(JSONObject json) {
        super();
        if (json != null) {
            startPrice = json.optDouble("startPrice");
            endPrice = json.optDouble("endPrice");
            percentage = json.optDouble("percentage");
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Returns null, not an empty list, for a null or empty array. A non-object entry becomes a
     * range whose fields are all 0.0.
     */
    public static ArrayList<TMPriceRange> createListWithJSONArray(JSONArray array) {
        ArrayList<TMPriceRange> range = null;
        if (array != null && array.length() > 0) {
            range = new ArrayList<TMPriceRange>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                range.add(new TMPriceRange(object));
            }
        }
        return range;
    }
}
