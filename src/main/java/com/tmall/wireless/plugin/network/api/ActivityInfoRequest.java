/*
 * Request for the "oss.activityInfo" API: prepareParams sends the type, and createResponse wraps
 * the raw reply bytes in an ActivityInfoResponse.
 */
package com.tmall.wireless.plugin.network.api;

import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * Asks "oss.activityInfo" for the activity document of the given type (2 is the domain white list).
 */
public class ActivityInfoRequest extends YaRequest<ActivityInfoResponse> {

    /**
     * Stays 0 if setType isn't called before the params are prepared.
     */
    private int type;

    public ActivityInfoRequest() {
        super("oss.activityInfo", false);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void prepareParams() {
        addParam("type", type);
    }

    @Override
    protected ActivityInfoResponse createResponse(byte[] bytes) {
        return new ActivityInfoResponse(bytes);
    }
}
