/*
 * Calls the getBabyInfo API through BaseMtopRequest with no parameters and wraps the reply in a
 * BabyInfoResponse.
 */
package com.tmall.wireless.plugin.network.motherbaby.babyinfo;

import com.tmall.wireless.common.network.mtop.BaseMtopRequest;

/**
 * Loads the signed-in user's baby plan; the session id goes with every mtop request.
 */
public class BabyInfoRequest extends BaseMtopRequest<BabyInfoResponse> {

    public BabyInfoRequest() {
        super("mtop.tmall.baby.getBabyInfo", false);
    }

    @Override
    protected BabyInfoResponse buildResponse(byte[] bytes) {
        return new BabyInfoResponse(bytes);
    }
}
