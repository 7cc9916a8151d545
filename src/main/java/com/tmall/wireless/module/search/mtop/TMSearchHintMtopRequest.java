/*
 * Requests the default search hint keywords from a fixed mtop API at version 1.0 with no business
 * parameters. The reply bytes are parsed into a TMSearchHintMtopResponse.
 */
package com.tmall.wireless.module.search.mtop;

import com.tmall.wireless.common.network.mtop.TMBaseMtopRequest;

/**
 * <b>搜索下默认的提示关键字</b>
 */
public class TMSearchHintMtopRequest extends TMBaseMtopRequest<TMSearchHintMtopResponse> {

    public static String API_METHOD = "mtop.tmall.search.placeholder";

    public TMSearchHintMtopRequest() {
        super(API_METHOD, false);
        addSysParam("v", "1.0");
    }


    @Override
    public TMSearchHintMtopResponse sendRequest() {
        return super.sendRequest();
    }

    @Override
    protected TMSearchHintMtopResponse parseResponseDelegate(byte[] responseBody) {
        // Parsing is done entirely by the response constructor.
        return new TMSearchHintMtopResponse(responseBody);
    }
}
