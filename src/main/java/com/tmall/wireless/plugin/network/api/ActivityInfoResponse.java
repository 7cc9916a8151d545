/*
 * Keeps the "data" object of an activity-info reply as it arrived and leaves its fields for
 * callers to read.
 */
package com.tmall.wireless.plugin.network.api;

import com.tmall.wireless.common.network.oss.YaResponse;

import org.json.JSONObject;

public class ActivityInfoResponse extends YaResponse {

    private JSONObject jsonBody;

    public ActivityInfoResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        // The object is stored unparsed, so each caller reads only the keys it needs.
        jsonBody = data;
    }

    /**
     * The "data" object of the reply, or null when it had none.
     */
    public JSONObject getJSONBody() {
        return jsonBody;
    }
}
