/*
 * Decodes the nested "content" string of a tms content reply into a JSONObject.
 */
package com.tmall.wireless.plugin.network.api;

import android.text.TextUtils;

import com.tmall.wireless.common.network.oss.YaResponse;

import org.json.JSONObject;

public class ShareDataResponse extends YaResponse {

    /**
     * The parsed "content" document, or null when the reply carried none.
     */
    public JSONObject content;

    public ShareDataResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        // "content" is itself a JSON string, as in the other tms content replies.
        String str = data == null ? null : data.optString("content");
        // optString gives an empty string for a missing key, so a missing key and a null data
        // object both leave content null. Text that is not a JSON object throws out of parseData.
        if (!TextUtils.isEmpty(str)) {
            content = new JSONObject(str);
        }
    }
}
