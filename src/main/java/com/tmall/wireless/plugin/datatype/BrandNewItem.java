package com.tmall.wireless.plugin.datatype;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A brand with new arrivals today: its picture, logo, name, count of new items and seller.
 */
public class BrandNewItem extends TMDataObject {
    private String image;
    private String logo;
    private String title;
    private int total;
    private String sellerId;

    public BrandNewItem(JSONObject obj) {
        if (obj != null) {
            image = obj.optString("image");
            logo = obj.optString("logo");
            title = obj.optString("title");
            total = obj.optInt("total");
            sellerId = obj.optString("sellerId");
        }
    }

    public String getImage() {
        return image;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public String getSellerId() {
        return sellerId;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Never null: a missing array gives an empty list.
     */
    public static ArrayList<BrandNewItem> createWithJsonArray(JSONArray arr) {
        ArrayList<BrandNewItem> list = new ArrayList<BrandNewItem>();
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.optJSONObject(i);
                if (obj != null) {
                    list.add(new BrandNewItem(obj));
                }
            }
        }
        return list;
    }
}
