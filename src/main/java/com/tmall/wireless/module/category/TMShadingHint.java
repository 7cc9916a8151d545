/*
 * Reads one search hint from a JSON object, requiring both query and text and taking the manual
 * flag from the xiaoer key.
 */
package com.tmall.wireless.module.category;

import android.text.TextUtils;

import com.tmall.wireless.common.datatype.DataTypeUtil;

import org.json.JSONObject;

public class TMShadingHint extends DataTypeUtil {

    public boolean manual;
    public String text;
    public String query;

    /**
     * A null object leaves all fields at their defaults; a missing key makes getString throw, and
     * an empty query or text throws too, so callers must catch.
     */
    public TMShadingHint(JSONObject dataObject) throws Exception {
        if (null != dataObject) {
            query = dataObject.getString("query");
            text = dataObject.getString("text");
            if (TextUtils.isEmpty(query) || TextUtils.isEmpty(text)) {
                throw new Exception();
            }
            // Defaults to true when xiaoer is absent.
            manual = dataObject.optBoolean("xiaoer", true);
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

}
