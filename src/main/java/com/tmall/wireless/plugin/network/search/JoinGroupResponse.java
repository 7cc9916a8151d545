/*
 * Reads the owner nick and the closed flag of a joined group from the response data.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.network.oss.YaResponse;

import org.json.JSONObject;

public class JoinGroupResponse extends YaResponse {

    public static final int ERR_CODE_CLOSED = -711;
    public static final int ERR_CODE_TIME_OUT = -712;

    private String roomOwner;
    private boolean closed;

    public JoinGroupResponse(byte[] body) {
        super(body);
    }

    @Override
    protected void parseData(JSONObject dataObj) throws Exception {
        // Both keys are required when data is present: getString or getBoolean throws if ownerNick
        // or isClosed is missing. A null data object leaves the fields at null and false.
        if (dataObj != null) {
            roomOwner = dataObj.getString("ownerNick");
            closed = dataObj.getBoolean("isClosed");
        }
    }

    /**
     * @return String return the roomOwner
     */
    public String getRoomOwner() {
        return roomOwner;
    }

    /**
     * @return boolean return the closed
     */
    public boolean isClosed() {
        return closed;
    }
}
