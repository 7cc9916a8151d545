/*
 * Reduces a support reply to one flag, read back through isSupport.
 */
package com.tmall.wireless.plugin.network.api;

import com.tmall.wireless.common.network.oss.YaResponse;

import org.json.JSONObject;

public class SupportResponse extends YaResponse {

    private boolean support;

    public SupportResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        // The flag is false unless the data object exists and its "support" is true; a missing key
        // also gives false.
        support = data != null && data.optBoolean("support", false);
    }

    public boolean isSupport() {
        return support;
    }
}
