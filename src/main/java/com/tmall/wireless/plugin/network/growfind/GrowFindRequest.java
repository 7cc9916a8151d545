/*
 * Calls the growFind API through BaseMtopRequest with no parameters and wraps the reply in a
 * GrowFindResponse.
 */
package com.tmall.wireless.plugin.network.growfind;

import com.tmall.wireless.common.network.mtop.BaseMtopRequest;

/**
 * Loads the mother and baby home document (banners, plan entry, grow find tabs).
 */
public class GrowFindRequest extends BaseMtopRequest<GrowFindResponse> {

    public GrowFindRequest() {
        super("mtop.tmall.baby.growFind", false);
    }

    @Override
    protected GrowFindResponse buildResponse(byte[] bytes) {
        return new GrowFindResponse(bytes);
    }
}
