/*
 * Sends a full-link request through TMNetBus and reduces each outcome to one listener call:
 * success with the response's labels, or failure with ERROR_MSG. A second method skips the network
 * and delivers a fixed label list for testing.
 */
package com.tmall.wireless.module.search.xbiz.fulllink.service;

import android.os.AsyncTask;

import com.tmall.wireless.module.search.xbiz.fulllink.bean.TMSearchFullLinkRequest;
import com.tmall.wireless.module.search.xbiz.fulllink.bean.TMSearchFullLinkResponse;
import com.tmall.wireless.module.search.xbiz.fulllink.data.TMSearchFullLinkConstant;
import com.tmall.wireless.module.search.xbiz.fulllink.listener.TMSearchFullLinkDataListener;
import com.tmall.wireless.netbus.TMNetBus;
import com.tmall.wireless.netbus.netListener.EmptyMtopListener;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.MtopResponse;

public class TMSearchFullLinkService {

    /**
     * The listener is captured by the anonymous callback and called without a null check, so it
     * must be non-null; each callback path ends in exactly one listener call.
     */
    public void sendRequest(TMSearchFullLinkRequest request, final TMSearchFullLinkDataListener listener) {
        TMNetBus.sendAsyncRequest(request, TMSearchFullLinkResponse.class, new EmptyMtopListener() {
            @Override
            public void onSuccess(MtopResponse mtopResponse, Object response) {
                super.onSuccess(mtopResponse, response);
                if (response != null) {
                    TMSearchFullLinkResponse fullLinkResponse = (TMSearchFullLinkResponse) response;
                    // Only an exact RESULT_OK status counts as success; a null status or any other
                    // value, such as SUGGESTION_NOT_FOUND, takes the failure branch with the same
                    // generic message.
                    if (TMSearchFullLinkConstant.RESULT_OK.equals(fullLinkResponse.status)) {
                        listener.onDataReceiveSuccess(fullLinkResponse.labels);
                    } else {
                        listener.onDataReceiveFailed(TMSearchFullLinkConstant.ERROR_MSG);
                    }
                } else {
                    listener.onDataReceiveFailed(TMSearchFullLinkConstant.ERROR_MSG);
                }
            }

            @Override
            public void onFailed(MtopResponse mtopResponse, int code, String msg) {
                super.onFailed(mtopResponse, code, msg);
                // The network code and msg are dropped, so the listener cannot tell a transport
                // failure from a bad status.
                listener.onDataReceiveFailed(TMSearchFullLinkConstant.ERROR_MSG);
            }
        });
    }

    // only for test
    public void sendTestRequest(TMSearchFullLinkRequest request, final TMSearchFullLinkDataListener listener) {
        // doInBackground does nothing, so the task only defers delivery; onPostExecute runs on the
        // main thread and hands the listener a three-item list.
        new AsyncTask<Object, Void, Void>(){
            @Override
            protected Void doInBackground(Object... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                List<String> tempRes = new ArrayList<>();
                tempRes.add("无边");
                tempRes.add("品牌");
                tempRes.add("无袖");

                listener.onDataReceiveSuccess(tempRes);
            }
        }.execute();
    }
}
