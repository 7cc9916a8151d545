/*
 * Parses one search filter option, with its display name, filter name and value, from a JSON
 * object. It also builds a list of such options from a JSON array.
 */
package com.tmall.wireless.plugin.module.search.datatype;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMSearchFilterInfo extends TMDataObject implements Serializable {

    public String filterValue;
    public String filterName;
    public String displayName;
    /**
     * Never read from JSON, so it starts false and is set only by callers.
     */
    public boolean checked;

    /**
     * A null object leaves the strings null. A missing key gives an empty string, as optString
     * does without a fallback.
     */
    public TMSearchFilterInfo(JSONObject json) {
        super();
        if (json != null) {
            displayName = json.optString("displayName");
            filterName = json.optString("filterName");
            filterValue = json.optString("filterValue");
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Returns null for a null or empty array. A non-object entry yields an option with null
     * strings.
     */
    public static ArrayList<TMSearchFilterInfo> createListWithJSONArray(JSONArray array) {
        ArrayList<TMSearchFilterInfo> filterInfos = null;
        if (array != null && array.length() > 0) {
            filterInfos = new ArrayList<TMSearchFilterInfo>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                filterInfos.add(new TMSearchFilterInfo(object));
            }
        }
        return filterInfos;
    }
}
