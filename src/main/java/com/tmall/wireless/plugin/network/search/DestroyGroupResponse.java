/*
 * Response for destroying a group. parseData reads nothing, so only the base YaResponse state is
 * available.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.network.oss.YaResponse;

import org.json.JSONObject;

public class DestroyGroupResponse extends YaResponse {

    public DestroyGroupResponse(byte[] body) {
        super(body);
    }

    @Override
    protected void parseData(JSONObject dataObj) throws Exception {
    }
}
