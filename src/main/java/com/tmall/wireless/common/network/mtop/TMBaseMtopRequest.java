/*
 * Pure pass-through to MtopBaseRequest: both constructors forward their arguments unchanged.
 */
package com.tmall.wireless.common.network.mtop;

/**
 * The mtop request base ({@link MtopBaseRequest}) under the name some requests extend.
 */
public abstract class TMBaseMtopRequest<T extends MtopResponse> extends MtopBaseRequest<T> {

    public TMBaseMtopRequest() {
        super();
    }

    public TMBaseMtopRequest(String api, boolean needEcode) {
        super(api, needEcode);
    }
}
