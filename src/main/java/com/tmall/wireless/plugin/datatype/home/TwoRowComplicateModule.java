/*
 * Section model whose item list is parsed from a JSON array into HomeComplicateItem objects; its
 * toJSONData returns null.
 */
package com.tmall.wireless.plugin.datatype.home;

import org.json.JSONArray;
import org.json.JSONObject;

public class TwoRowComplicateModule extends HomeSection<HomeComplicateItem> {

    public TwoRowComplicateModule(JSONObject obj) {
        super(obj);
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    @Override
    public void setItemList(JSONArray arr) {
        itemList = HomeComplicateItem.createWithJsonArray(arr);
    }
}
