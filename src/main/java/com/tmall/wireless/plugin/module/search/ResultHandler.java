/*
 * Message handler for the search result activity: it ignores every message once the activity is
 * destroyed, and on message 3013 hides the page hint's parent view.
 */
package com.tmall.wireless.plugin.module.search;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ResultHandler extends Handler {

    final TMSearchResultActivity activity;
    
    ResultHandler(TMSearchResultActivity activity) {
        this.activity=activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        // Prevents touching views of a torn-down activity when a message arrives late.
        if (activity.isDestroy()) {
            return;
        }
        switch (msg.what) {
        // hide the page turning hint
        case 3013:
            activity.pageHintParentView.setVisibility(View.GONE);
            break;
        }
    }

}
