/*
 * Sends discount.joinGroup with the room number as the id parameter and parses the reply into a
 * JoinGroupResponse holding the owner and the closed flag.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;

public class JoinGroupRequest extends YaRequest {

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

    public JoinGroupRequest() {
        super("discount.joinGroup", true);
    }

    protected JoinGroupResponse newResponse(byte[] body) {
        return new JoinGroupResponse(body);
    }

    @Override
    protected void prepareParams() {
        addParam("id", roomNum);
    }

    public void setRoomNum(long roomNum) {
        this.roomNum = roomNum;
    }
}
