/*
 * Section model whose item list is parsed from a JSON array into ComplicateRowItem objects; its
 * toJSONData returns null.
 */
package com.tmall.wireless.plugin.datatype.home;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComplicateRowModule extends HomeSection<ComplicateRowItem> {

    public ComplicateRowModule(JSONObject obj) {
        super(obj);
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    @Override
    public void setItemList(JSONArray arr) {
        itemList = ComplicateRowItem.createWithJsonArray(arr);
    }

}
