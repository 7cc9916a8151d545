package com.tmall.wireless.plugin.datatype;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An item of a topic tag: id, picture, title and price.
 */
public class ItemInfo extends TMDataObject {
    public String itemId;
    public String image;
    public String title;
    public String price;

    public ItemInfo(JSONObject obj) {
        if (obj != null) {
            itemId = obj.optString("itemId");
            image = obj.optString("image");
            title = obj.optString("title");
            price = obj.optString("price");
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Never null: a missing array gives an empty list.
     */
    public static ArrayList<ItemInfo> createWithJsonArray(JSONArray arr) {
        ArrayList<ItemInfo> list = new ArrayList<ItemInfo>();
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.optJSONObject(i);
                if (obj != null) {
                    list.add(new ItemInfo(obj));
                }
            }
        }
        return list;
    }
}
