/*
 * Carries delayed show-loading messages back to TMFlexibleLoadingView: code 1 calls
 * innerShowLoading with arg1 as the style, and other codes are ignored.
 */
package com.tmall.wireless.mui.component.loadingview;

import android.os.Handler;
import android.os.Message;

class LoadingHandler extends Handler {

    final TMFlexibleLoadingView loadingView;

    LoadingHandler(TMFlexibleLoadingView flexibleLoadingView) {
        loadingView = flexibleLoadingView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        // Must match MSG_SHOW_LOADINGVIEW in the view.
        case 1: // 显示加载视图
            loadingView.innerShowLoading(msg.arg1);
            break;
        default:
            break;
        }
        super.handleMessage(msg);
    }

}
