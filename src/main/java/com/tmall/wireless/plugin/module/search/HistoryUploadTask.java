/*
 * Runs on the background thread started by SearchHistoryUploader: it builds a SuggestRequest with
 * action 2 and the keyword and sends it synchronously. When a listener was given, it posts a
 * HistoryPostTask to the handler so the listener gets the response on the handler's thread rather
 * than here.
 */
package com.tmall.wireless.plugin.module.search;

import android.os.Handler;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.module.search.a.SuggestRequest;
import com.tmall.wireless.plugin.module.search.a.SuggestResponse;

final class HistoryUploadTask implements Runnable {

    final String keyword;
    final ITMUIEventListener listener;
    final Handler handler;
    
    HistoryUploadTask(String keyword, ITMUIEventListener listener, Handler handler) {
        this.keyword = keyword;
        this.listener = listener;
        this.handler = handler;
    }
    
    @Override
    public void run() {
        SuggestRequest searchHistoryRequest = new SuggestRequest();
        // action 2 adds the keyword to the search history
        searchHistoryRequest
                .setAction(2);
        searchHistoryRequest.setKeyword(keyword);
        final SuggestResponse response = (SuggestResponse) searchHistoryRequest
                .sendRequest();
        // Without a listener the request is still sent, and the response is dropped.
        if (listener != null) {
            handler.post(new HistoryPostTask(this,response));
        }
    }

}
