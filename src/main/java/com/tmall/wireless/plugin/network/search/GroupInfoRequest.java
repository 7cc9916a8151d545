/*
 * Asks discount.groupInfo for a room's details, sending the room number as id, and parses the
 * reply into a GroupInfoResponse.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;

public class GroupInfoRequest extends YaRequest {

    /**
     * Set with setRoomNum before sending. If it is never set, prepareParams sends 0.
     */
    private long roomNum;

    @Override
    protected TMBaseResponse parseBytes(byte[] buffer) {
        return newResponse(buffer);
    }

    @Override
    protected YaResponse createResponse(byte[] data) {
        return newResponse(data);
    }

    public GroupInfoRequest() {
        super("discount.groupInfo", true);
    }

    protected GroupInfoResponse newResponse(byte[] body) {
        return new GroupInfoResponse(body);
    }

    @Override
    protected void prepareParams() {
        addParam("id", roomNum);
    }

    public void setRoomNum(long roomNum) {
        this.roomNum = roomNum;
    }
}
