/*
 * Reuses GrowFindItem parsing for banner entries and builds banner lists from a JSON array.
 */
package com.tmall.wireless.plugin.datatype.motherbaby;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A banner page of the mother and baby home: picture and the URL it opens.
 */
public class BannerItem extends GrowFindItem {

    public BannerItem(JSONObject obj) {
        // Adds no fields of its own; picUrl, actionUrl and title come from GrowFindItem.
        super(obj);
    }

    /**
     * Never null: a missing array gives an empty list.
     */
    public static ArrayList<BannerItem> createBannerList(JSONArray arr) {
        ArrayList<BannerItem> list = new ArrayList<BannerItem>();
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                // Non-object elements are skipped, so the list may be shorter than the array.
                JSONObject obj = arr.optJSONObject(i);
                if (obj != null) {
                    list.add(new BannerItem(obj));
                }
            }
        }
        return list;
    }
}
