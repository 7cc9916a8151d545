/*
 * Reads a menu entry's name, icon and flag from JSON. It offers only getters and cannot be written
 * back.
 */
package com.tmall.wireless.common.datatype.fm;

import com.tmall.wireless.common.datatype.TMDataObject;

import org.json.JSONObject;

/**
 * One entry of the fm menu drawer: a category or a brand channel, with its icon and flag
 * (1 hot, 2 new).
 */
public class FmMenuItem extends TMDataObject {

    private String name;

    private String icon;

    private int flag;

    public FmMenuItem(JSONObject o) {
        if (o != null) {
            name = o.optString("name");
            icon = o.optString("icon");
            // A missing flag reads as 0, which is neither hot nor new.
            flag = o.optInt("flag");
        }
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getFlag() {
        return flag;
    }

    @Override
    public JSONObject toJSONData() {
        // Returns null, so a menu entry is never turned back into JSON.
        return null;
    }
}
