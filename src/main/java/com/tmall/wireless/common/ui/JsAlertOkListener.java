/*
 * Dialog button handler for a web page's javascript alert: clicking it confirms the held JsResult,
 * and the WebView keeps the page's script waiting until that happens.
 */
package com.tmall.wireless.common.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * OK of a page's javascript alert: tells the page the alert was seen.
 */
final class JsAlertOkListener implements DialogInterface.OnClickListener {
    final TMBaseWebView.GapClient client;
    final JsResult result;

    JsAlertOkListener(TMBaseWebView.GapClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
