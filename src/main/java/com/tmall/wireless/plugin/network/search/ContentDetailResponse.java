/*
 * Reads the data object's content field, a string holding JSON, and parses it into the public
 * content object.
 */
package com.tmall.wireless.plugin.network.search;

import android.text.TextUtils;

import com.tmall.wireless.common.network.oss.YaResponse;

import org.json.JSONObject;

public class ContentDetailResponse extends YaResponse {

    public JSONObject content;

    public ContentDetailResponse(byte[] body) {
        super(body);
    }

    @Override
    protected void parseData(JSONObject dataObj) throws Exception {
        if (dataObj != null) {
            String json = dataObj.getString("content");
            // An empty content string leaves content null instead of passing it to the JSONObject
            // constructor.
            if (!TextUtils.isEmpty(json))
                content = new JSONObject(json);
        }
    }
}
