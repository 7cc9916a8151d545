/*
 * Builds a request to the oss.tmsContent API that sends one id and parses the reply into a
 * ContentDetailResponse. Both parseBytes and createResponse go through newResponse, so overriding
 * newResponse changes the response type on both paths.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;

public class ContentDetailRequest extends YaRequest {

    /**
     * Set this before sending; prepareParams adds it as the id parameter, after the parameters
     * from super.prepareParams.
     */
    public long id;

    @Override
    protected TMBaseResponse parseBytes(byte[] buffer) {
        return newResponse(buffer);
    }

    @Override
    protected YaResponse createResponse(byte[] data) {
        return newResponse(data);
    }

    public ContentDetailRequest() {
        super("oss.tmsContent", false);
    }

    protected ContentDetailResponse newResponse(byte[] body) {
        return new ContentDetailResponse(body);
    }

    @Override
    protected void prepareParams() {
        super.prepareParams();
        addParam("id", id);
    }

    @Override
    public ContentDetailResponse sendRequest() {
        return (ContentDetailResponse) super.sendRequest();
    }
}
