/*
 * Adds nothing to MtopBaseRequest: both constructors pass straight to it, the second with the API
 * name and the ecode flag.
 */
package com.tmall.wireless.common.network.base;

import com.tmall.wireless.common.network.mtop.MtopBaseRequest;
import com.tmall.wireless.common.network.mtop.MtopResponse;

/**
 * The mtop request base ({@link MtopBaseRequest}) under the name some requests extend.
 */
public abstract class BaseMtopRequest<T extends MtopResponse> extends MtopBaseRequest<T> {

    public BaseMtopRequest() {
        super();
    }

    public BaseMtopRequest(String api, boolean needEcode) {
        super(api, needEcode);
    }
}
