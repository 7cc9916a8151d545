/*
 * No-op implementation of every ITMOriginalMtopListener callback. Its success and cache methods
 * receive only the raw MtopResponse, with no parsed output object, so a subclass can override just
 * what it needs.
 */
package com.tmall.wireless.netbus.netListener;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * <pre>
 * MTOP接口请求监听者
 *
 */
public class EmptyOriginalMtopListener implements ITMOriginalMtopListener {

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onSuccess(MtopResponse response) {

    }

    @Override
    public void onCache(MtopResponse response) {

    }

    @Override
    public void onFailed(MtopResponse response, int retCode, String errorMessage) {

    }

    @Override
    public void onSessionFailed(MtopResponse response) {
    }

    @Override
    public void cancelRequest() {

    }

}
