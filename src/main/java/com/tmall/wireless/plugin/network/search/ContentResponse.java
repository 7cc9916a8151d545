/*
 * Parses the content string of a response's data object into a JSONObject that getJSONBody
 * returns.
 */
package com.tmall.wireless.plugin.network.search;

import android.text.TextUtils;

import com.tmall.wireless.common.network.oss.YaResponse;

import org.json.JSONObject;

public class ContentResponse extends YaResponse {

    JSONObject jsonBody;

    public ContentResponse(byte[] body) {
        super(body);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        String content = data.getString("content");
        // When content is empty, jsonBody stays null, so callers of getJSONBody must handle null.
        if (!TextUtils.isEmpty(content)) {
            jsonBody = new JSONObject(content);
        }
    }

    public JSONObject getJSONBody() {
        return jsonBody;
    }
}
