/*
 * Calls the vipItems API through BaseMtopRequest with no parameters and wraps the reply in a
 * VipItemsResponse.
 */
package com.tmall.wireless.plugin.network.api.motherbaby;

import com.tmall.wireless.common.network.mtop.BaseMtopRequest;

/**
 * Loads the items reserved for plan members.
 */
public class VipItemsRequest extends BaseMtopRequest<VipItemsResponse> {

    public VipItemsRequest() {
        super("mtop.tmall.baby.vipItems", false);
    }

    @Override
    protected VipItemsResponse buildResponse(byte[] bytes) {
        return new VipItemsResponse(bytes);
    }
}
