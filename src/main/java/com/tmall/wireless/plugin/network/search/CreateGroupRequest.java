/*
 * Sends a discount.createGroup call with no parameters of its own and parses the reply into a
 * CreateGroupResponse.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;

public class CreateGroupRequest extends YaRequest {

    @Override
    protected TMBaseResponse parseBytes(byte[] buffer) {
        return newResponse(buffer);
    }

    @Override
    protected YaResponse createResponse(byte[] data) {
        return newResponse(data);
    }

    public CreateGroupRequest() {
        super("discount.createGroup", true);
    }

    protected CreateGroupResponse newResponse(byte[] body) {
        return new CreateGroupResponse(body);
    }

    /**
     * Empty override: it adds nothing and does not call super.prepareParams, unlike
     * ContentDetailRequest.
     */
    @Override
    protected void prepareParams() {
    }
}
