/*
 * No-op implementation of every ITMMtopListener callback. MtopAsyncActor casts its listener to
 * this type, so any listener passed there must be this class or a subclass that overrides the
 * callbacks it needs.
 */
package com.tmall.wireless.netbus.netListener;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * MTOP接口请求监听者，提供空实现
 * 
 * 
 */
public class EmptyMtopListener implements ITMMtopListener {

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onSuccess(MtopResponse response, Object outputObject) {

    }

    @Override
    public void onCache(MtopResponse response, Object outputObject) {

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
