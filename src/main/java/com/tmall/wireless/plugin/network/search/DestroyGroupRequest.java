/*
 * Sends discount.destroyGroup with the room number as its id parameter and parses the reply into a
 * DestroyGroupResponse.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;

public class DestroyGroupRequest extends YaRequest {

    /**
     * Set through setRoomNum before sending. If it is never set, prepareParams sends the default 0
     * as the id.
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

    public DestroyGroupRequest() {
        super("discount.destroyGroup", true);
    }

    protected DestroyGroupResponse newResponse(byte[] body) {
        return new DestroyGroupResponse(body);
    }

    @Override
    protected void prepareParams() {
        addParam("id", roomNum);
    }

    public void setRoomNum(long roomNum) {
        this.roomNum = roomNum;
    }
}
