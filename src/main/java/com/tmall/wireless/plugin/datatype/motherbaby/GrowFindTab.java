/*
 * Parses one grow find tab, its title and its item list, handing the items to GrowFindItem.
 */
package com.tmall.wireless.plugin.datatype.motherbaby;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.List;

import org.json.JSONObject;

/**
 * One tab of the grow find pager: its title and the entries it shows.
 */
public class GrowFindTab extends TMDataObject {
    private String tabTitle;
    private List<GrowFindItem> itemList;

    public GrowFindTab(JSONObject obj) {
        if (obj != null) {
            tabTitle = obj.optString("tabTitle");
            // Set only when obj is non-null. For a null obj getItemList returns null; otherwise it
            // returns a list that may be empty.
            itemList = GrowFindItem.createWithJsonArray(obj.optJSONArray("itemList"));
        }
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public List<GrowFindItem> getItemList() {
        return itemList;
    }

    @Override
    public JSONObject toJSONData() {
        // Returns null; the tab is not serialised.
        return null;
    }
}
