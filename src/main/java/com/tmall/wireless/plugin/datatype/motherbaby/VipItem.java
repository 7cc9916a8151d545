/*
 * Parses plan-member items exactly as GrowNeedItem does and builds lists of them from a JSON
 * array.
 */
package com.tmall.wireless.plugin.datatype.motherbaby;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An item reserved for plan members; shown like a grow need item.
 */
public class VipItem extends GrowNeedItem {

    public VipItem(JSONObject obj) {
        // All fields, including itemId, come from GrowNeedItem.
        super(obj);
    }

    /**
     * Never null: a missing array gives an empty list.
     */
    public static ArrayList<VipItem> createVipList(JSONArray arr) {
        ArrayList<VipItem> list = new ArrayList<VipItem>();
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                // Non-object elements are skipped, so a null or all-invalid array gives an empty
                // list.
                JSONObject obj = arr.optJSONObject(i);
                if (obj != null) {
                    list.add(new VipItem(obj));
                }
            }
        }
        return list;
    }
}
