/*
 * Sends "oss.brandNew" with an integer paging window and wraps the reply in a BrandNewResponse.
 */
package com.tmall.wireless.plugin.network.brandnew;

import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * One page of the brands with new arrivals, from the 1-based position, size entries long.
 */
public class BrandNewRequest extends YaRequest<BrandNewResponse> {

    private int position;
    private int size;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public BrandNewRequest() {
        super("oss.brandNew", false);
    }

    @Override
    protected void prepareParams() {
        // Unlike the string-based page requests, these values go through the int form of addParam.
        // Fields that were never set stay 0 and are still sent.
        addParam("position", position);
        addParam("size", size);
    }

    @Override
    protected BrandNewResponse createResponse(byte[] bytes) {
        return new BrandNewResponse(bytes);
    }
}
