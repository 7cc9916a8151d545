/*
 * Sends discount.leaveGroup with the room number as the id parameter and parses the reply into a
 * LeaveGroupResponse, which reads no fields.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;

public class LeaveGroupRequest extends YaRequest {

    /**
     * Set with setRoomNum before sending. If it is never set, prepareParams sends 0 as the id.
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

    public LeaveGroupRequest() {
        super("discount.leaveGroup", true);
    }

    protected LeaveGroupResponse newResponse(byte[] body) {
        return new LeaveGroupResponse(body);
    }

    @Override
    protected void prepareParams() {
        addParam("id", roomNum);
    }

    public void setRoomNum(long roomNum) {
        this.roomNum = roomNum;
    }
}
