/*
 * Sends "oss.support" without parameters and wraps the reply in a SupportResponse, whose isSupport
 * gives the answer.
 */
package com.tmall.wireless.plugin.network.api;

import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * Asks "oss.support" whether the area-bound services (supermarket, area cells of the home page)
 * are supported for this device.
 */
public class SupportRequest extends YaRequest<SupportResponse> {

    public SupportRequest() {
        super("oss.support", false);
    }

    @Override
    protected SupportResponse createResponse(byte[] bytes) {
        return new SupportResponse(bytes);
    }
}
