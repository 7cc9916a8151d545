/*
 * Sends "oss.tegouDetail" with no parameters and wraps the raw bytes of each reply in a
 * DetailResponse.
 */
package com.tmall.wireless.plugin.network.api;

import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * Loads the day's special-offer (tegou) schedule.
 */
public class DetailRequest extends YaRequest<DetailResponse> {

    public DetailRequest() {
        super("oss.tegouDetail", false);
    }

    @Override
    protected DetailResponse createResponse(byte[] bytes) {
        return new DetailResponse(bytes);
    }
}
