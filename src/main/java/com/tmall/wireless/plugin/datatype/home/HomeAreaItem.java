package com.tmall.wireless.plugin.datatype.home;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One cell of a single linear row; a cell that "needAreaDecide" is shown only where the area is
 * supported.
 */
public class HomeAreaItem extends HomeEntry {

    protected boolean needAreaDecide;

    public HomeAreaItem(JSONObject obj) {
        super(obj);
        needAreaDecide = obj.optBoolean("needAreaDecide", false);
    }

    public boolean isNeedAreaDecide() {
        return needAreaDecide;
    }

    /**
     * Returns null, not an empty list, when the array is null or empty; non-object entries are skipped.
     */
    public static ArrayList<HomeAreaItem> createWithJsonArray(JSONArray arr) {
        ArrayList<HomeAreaItem> array = null;
        if (arr != null && arr.length() > 0) {
            array = new ArrayList<HomeAreaItem>();
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.optJSONObject(i);
                if (obj != null) {
                    array.add(new HomeAreaItem(obj));
                }
            }
        }
        return array;
    }
}
