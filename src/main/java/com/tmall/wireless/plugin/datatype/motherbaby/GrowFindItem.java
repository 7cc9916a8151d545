/*
 * Reads a picture URL, an action URL and a title from one JSON object, and can build a list of
 * such items from an array. Subclasses such as BannerItem reuse this parsing through the protected
 * fields.
 */
package com.tmall.wireless.plugin.datatype.motherbaby;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A picture with the URL it opens; used for grow find entries, banners and the plan entry.
 */
public class GrowFindItem extends TMDataObject {
    protected String picUrl;
    protected String actionUrl;
    protected String title;

    public GrowFindItem(JSONObject obj) {
        // With a null object all three fields stay null. With an object, optString turns each
        // missing key into an empty string.
        if (obj != null) {
            picUrl = obj.optString("picUrl");
            actionUrl = obj.optString("actionUrl");
            title = obj.optString("title");
        }
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public JSONObject toJSONData() {
        // Nothing is serialised back; callers get null.
        return null;
    }

    /**
     * Never null: a missing array gives an empty list.
     */
    public static ArrayList<GrowFindItem> createWithJsonArray(JSONArray arr) {
        ArrayList<GrowFindItem> list = new ArrayList<GrowFindItem>();
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                // Non-object elements are dropped.
                JSONObject obj = arr.optJSONObject(i);
                if (obj != null) {
                    list.add(new GrowFindItem(obj));
                }
            }
        }
        return list;
    }
}
