/*
 * Posted by HistoryUploadTask to its handler, it passes the suggest response to that task's
 * listener with action id 0 on the handler's thread.
 */
package com.tmall.wireless.plugin.module.search;

import com.tmall.wireless.plugin.module.search.a.SuggestResponse;

class HistoryPostTask implements Runnable {

    final HistoryUploadTask task;
    final SuggestResponse response;
    
    HistoryPostTask(HistoryUploadTask task, SuggestResponse response) {
        this.task = task;
        this.response = response;
    }
    
    @Override
    public void run() {
        task.listener.onTrigger(0, response);
    }

}
