/*
 * Reads one promoted item from JSON into an id and four display strings, and builds lists of them;
 * VipItem reuses this parsing.
 */
package com.tmall.wireless.plugin.datatype.motherbaby;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A promoted item for the baby's age: picture, prices, discount rate and item id.
 */
public class GrowNeedItem extends TMDataObject {
    /**
     * 0 when itemId is missing or not a number, since optLong falls back to 0.
     */
    protected long itemId;
    protected String picUrl;
    /**
     * Prices and the rate are kept as the text received, with no numeric parsing.
     */
    protected String itemPrice;
    protected String discountPrice;
    protected String discountRate;

    public GrowNeedItem(JSONObject obj) {
        // A null obj leaves the strings null and itemId 0. A present obj turns missing keys into
        // empty strings.
        if (obj != null) {
            itemId = obj.optLong("itemId");
            picUrl = obj.optString("picUrl");
            itemPrice = obj.optString("itemPrice");
            discountPrice = obj.optString("discountPrice");
            discountRate = obj.optString("discountRate");
        }
    }

    public long getItemId() {
        return itemId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    @Override
    public JSONObject toJSONData() {
        // No serialisation; always null.
        return null;
    }

    /**
     * Never null: a missing array gives an empty list.
     */
    public static ArrayList<GrowNeedItem> createWithJsonArray(JSONArray arr) {
        ArrayList<GrowNeedItem> list = new ArrayList<GrowNeedItem>();
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.optJSONObject(i);
                // Non-object elements are skipped.
                if (obj != null) {
                    list.add(new GrowNeedItem(obj));
                }
            }
        }
        return list;
    }
}
