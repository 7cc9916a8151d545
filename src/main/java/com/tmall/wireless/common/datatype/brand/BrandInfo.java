/*
 * Builds brands from JSON, singly or from an array, into fields that have only getters.
 */
package com.tmall.wireless.common.datatype.brand;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A brand that is new on a given day: its id, name and logo.
 */
public class BrandInfo {
    private long brandId;
    private String brandName;
    private String logo;

    public BrandInfo(JSONObject obj) {
        if (obj != null) {
            // A missing brandId reads as -1, while a null object leaves 0.
            brandId = obj.optLong("brandId", -1);
            brandName = obj.optString("brandName");
            logo = obj.optString("logo");
        }
    }

    public static List<BrandInfo> createWithJSONArray(JSONArray array) {
        List<BrandInfo> result = new ArrayList<BrandInfo>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Slots that are not objects are skipped; a null array gives an empty list, never
                // null.
                JSONObject obj = array.optJSONObject(i);
                if (obj != null) {
                    result.add(new BrandInfo(obj));
                }
            }
        }
        return result;
    }

    public long getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getLogo() {
        return logo;
    }
}
