package com.tmall.wireless.plugin.datatype;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A topic tag of the new-product topics: its id and display name.
 */
public class TagInfo extends TMDataObject {
    public String tagId;
    public String tagName;

    public TagInfo(JSONObject obj) {
        if (obj != null) {
            tagId = obj.optString("tagId");
            tagName = obj.optString("tagName");
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Never null: a missing array gives an empty list.
     */
    public static ArrayList<TagInfo> createWithJsonArray(JSONArray arr) {
        ArrayList<TagInfo> list = new ArrayList<TagInfo>();
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.optJSONObject(i);
                if (obj != null) {
                    list.add(new TagInfo(obj));
                }
            }
        }
        return list;
    }
}
