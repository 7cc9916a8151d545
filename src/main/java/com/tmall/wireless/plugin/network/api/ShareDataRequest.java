/*
 * Sends "oss.tmsContent" with the document id and wraps the reply in a ShareDataResponse.
 */
package com.tmall.wireless.plugin.network.api;

import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * Reads the shared client configuration, a content document of "oss.tmsContent" named by id.
 */
public class ShareDataRequest extends YaRequest<ShareDataResponse> {

    public long id;

    public ShareDataRequest() {
        super("oss.tmsContent", false);
    }

    @Override
    protected void prepareParams() {
        // The public id is read when the params are prepared: left unset it goes as "0", and 123
        // goes as "123".
        addParam("id", String.valueOf(id));
    }

    @Override
    protected ShareDataResponse createResponse(byte[] bytes) {
        return new ShareDataResponse(bytes);
    }
}
