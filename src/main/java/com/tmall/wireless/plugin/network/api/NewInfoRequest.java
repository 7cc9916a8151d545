/*
 * Sends "oss.myNewInfo" with a paging window and wraps the reply in a NewInfoResponse. It is the
 * only oss request here that passes true to the base constructor.
 */
package com.tmall.wireless.plugin.network.api;

import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * One page of the signed-in user's shops with new arrivals (the session id goes along).
 */
public class NewInfoRequest extends YaRequest<NewInfoResponse> {

    private String position;
    private String size;

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public NewInfoRequest() {
        super("oss.myNewInfo", true);
    }

    @Override
    protected void prepareParams() {
        // Both values go as strings, and one that was never set is passed as null.
        addParam("position", position);
        addParam("size", size);
    }

    @Override
    protected NewInfoResponse createResponse(byte[] bytes) {
        return new NewInfoResponse(bytes);
    }
}
