/*
 * Builds the category navigation request with fixed parameters and turns the raw reply bytes into
 * a TMNewCategoryResponse: sendRequest runs the base send, and parseResponseDelegate supplies the
 * typed result.
 */
package com.tmall.wireless.module.category;

import com.tmall.wireless.common.network.mtop.MtopBaseRequest;

public class TMNewCategoryRequest extends MtopBaseRequest<TMNewCategoryResponse> {

    private static final String api = "com.taobao.tmallsearch.service.TmallNavService";
    private static final String VER = "ver";
    private static final String DEBUG = "debug";

    /**
     * The flag passed to the base constructor and the v, ver and debug values are constants, so
     * every instance sends identical parameters.
     */
    public TMNewCategoryRequest() {
        super(api, false);
        super.addSysParam("v","1.0");
        super.addParam(VER, "1");
        super.addParam(DEBUG, "false");
    }

    @Override
    public TMNewCategoryResponse sendRequest() {
        return super.sendRequest();
    }

    @Override
    protected TMNewCategoryResponse parseResponseDelegate(byte[] data) {
        TMNewCategoryResponse oResponse = new TMNewCategoryResponse(data);
        return oResponse;
    }
}
