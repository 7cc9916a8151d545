/*
 * Dialog button handler for a web page's javascript confirm: clicking it cancels the held
 * JsResult, and the WebView keeps the script waiting until the result is answered.
 */
package com.tmall.wireless.common.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Cancel of a page's javascript confirm: the page's confirm() returns false.
 */
final class JsConfirmCancelListener implements DialogInterface.OnClickListener {
    final TMBaseWebView.GapClient client;
    final JsResult result;

    JsConfirmCancelListener(TMBaseWebView.GapClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
