/*
 * Turns the reply's "classes" array into category items, which are exposed as modules.
 */
package com.tmall.wireless.common.network.oss;

import com.tmall.wireless.common.datatype.TMCategoryItem;

import java.util.List;

import org.json.JSONObject;

public class ItemCategoryResponse extends YaResponse {

    private List<TMCategoryItem> modules;

    public ItemCategoryResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        // modules stays null when the reply has no data object, and optJSONArray gives null when
        // "classes" is absent.
        if (data != null) {
            modules = TMCategoryItem.createWithJSONArray(data.optJSONArray("classes"));
        }
    }

    public List<TMCategoryItem> getModules() {
        return modules;
    }

}
