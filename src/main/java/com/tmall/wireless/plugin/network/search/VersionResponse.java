/*
 * Wraps the data object of a version reply in a NewVersionInfo, which getNewVerInfo returns.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.datatype.NewVersionInfo;
import com.tmall.wireless.common.network.oss.YaResponse;

import org.json.JSONObject;

public class VersionResponse extends YaResponse {

    private NewVersionInfo newVerInfo;

    public VersionResponse(byte[] body) {
        super(body);
    }

    @Override
    protected void parseData(JSONObject dataObj) throws Exception {
        // Each parse replaces any earlier info with a new instance built from the whole data
        // object.
        newVerInfo = new NewVersionInfo(dataObj);
    }

    /**
     * @return NewVersionInfo return the newVerInfo
     */
    public NewVersionInfo getNewVerInfo() {
        return newVerInfo;
    }
}
