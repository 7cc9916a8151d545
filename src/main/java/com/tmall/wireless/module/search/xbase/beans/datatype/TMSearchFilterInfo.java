/*
 * Parses search filter options from JSON, each with a display label, a filter name and a filter
 * value, plus a checked flag that the JSON never sets.
 */
package com.tmall.wireless.module.search.xbase.beans.datatype;

import com.tmall.wireless.common.datatype.DataTypeUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMSearchFilterInfo extends DataTypeUtil implements Serializable {
    /**
     * Not read from JSON, so it starts false and changes only through direct assignment.
     */
    public boolean checked;
    public String displayName;
    public String filterName;
    public String filterValue;

    /**
     * optString turns missing keys into empty strings; a null object leaves all three strings
     * null.
     */
    public TMSearchFilterInfo(JSONObject json) {
        if (json != null) {
            this.displayName = json.optString("displayName");
            this.filterName = json.optString("filterName");
            this.filterValue = json.optString("filterValue");
        }
    }

    public TMSearchFilterInfo() {
    }

    public static ArrayList<TMSearchFilterInfo> createListWithJSONArray(JSONArray jsonArray) {
        // A null or empty array returns null, not an empty list.
        if (jsonArray == null || jsonArray.length() <= 0) {
            return null;
        }
        ArrayList<TMSearchFilterInfo> result = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            result.add(new TMSearchFilterInfo(jsonArray.optJSONObject(i)));
        }
        return result;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }
}
