/*
 * Holds the result of creating a group: the room number and the owner's nick, both read from the
 * data object.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.network.oss.YaResponse;

import org.json.JSONObject;

public class CreateGroupResponse extends YaResponse {

    private long roomNum;

    private String roomOwner;

    public CreateGroupResponse(byte[] body) {
        super(body);
    }

    @Override
    protected void parseData(JSONObject dataObj) throws Exception {
        // With a null data object both fields keep their defaults, 0 and null. If a data object
        // lacks roomNum or ownerNick, getLong or getString throws.
        if (dataObj != null) {
            roomNum = dataObj.getLong("roomNum");
            roomOwner = dataObj.getString("ownerNick");
        }
    }

    /**
     * @return String return the roomOwner
     */
    public String getRoomOwner() {
        return roomOwner;
    }

    /**
     * @return long return the roomNum
     */
    public long getRoomNum() {
        return roomNum;
    }
}
