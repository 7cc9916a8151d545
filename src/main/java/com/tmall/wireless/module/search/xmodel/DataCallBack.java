/*
 * onSuccess receives the parsed result; onFailed gets the raw MtopResponse, a type code and a
 * message.
 */
package com.tmall.wireless.module.search.xmodel;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * Result callback of a search service call.
 */
public interface DataCallBack<T> {
    void onLoadDataStart();

    void onSuccess(T response);

    void onFailed(MtopResponse response, int type, String errorMsg);
}
