/*
 * Response for leaving a group. parseData takes nothing from the data object, so only the base
 * YaResponse state is available.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.network.oss.YaResponse;

import org.json.JSONObject;

public class LeaveGroupResponse extends YaResponse {

    public LeaveGroupResponse(byte[] body) {
        super(body);
    }

    @Override
    protected void parseData(JSONObject dataObj) throws Exception {
    }
}
