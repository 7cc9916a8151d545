/*
 * Section model of countdown items that also carries a desc text read from the JSON; setItemList
 * fills the inherited item list through CountdownItem's array parser.
 */
package com.tmall.wireless.plugin.datatype.home;

import org.json.JSONArray;
import org.json.JSONObject;

import com.tmall.wireless.plugin.utils.TextFormatUtils;

public class CountdownRowModule extends HomeSection<CountdownItem> {

    protected String desc;

    public CountdownRowModule(JSONObject obj) {
        super(obj);
        setDesc(obj.optString("desc"));
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }
    
    @Override
    public void setItemList(JSONArray arr) {
        // itemList becomes null when arr is null or empty.
        itemList = CountdownItem.createWithJsonArray(arr);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = TextFormatUtils.getNoneNullString(desc);
    }
}
