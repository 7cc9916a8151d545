package com.tmall.wireless.plugin.datatype.home;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One entry of a home page row module: name, image, action and desc as read by HomeEntry.
 */
public class ColumnItem extends HomeEntry {

    public ColumnItem(JSONObject obj) {
        super(obj);
    }

    /**
     * Returns null, not an empty list, when the array is null or empty; non-object entries are skipped.
     */
    public static ArrayList<ColumnItem> createWithJsonArray(JSONArray arr) {
        ArrayList<ColumnItem> array = null;
        if (arr != null && arr.length() > 0) {
            array = new ArrayList<ColumnItem>();
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.optJSONObject(i);
                if (obj != null) {
                    array.add(new ColumnItem(obj));
                }
            }
        }
        return array;
    }
}
