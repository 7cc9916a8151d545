/*
 * PageBrowser calls onPageStarted before any cache check or request and onReceivedError on
 * failure. A server answer first passes through shouldOverrideLoading, and onLoadResource follows
 * each page shown and each back step.
 */
package com.tmall.wireless.tmbrowser.engine.core;

import java.util.HashMap;

/**
 * Callbacks of a PageBrowser while it loads a page; they may come from a background thread.
 * The defaults do nothing and let every answered page be shown.
 */
public class BrowserClient {

    /** The page is shown. */
    public void onLoadResource(PageBrowser browser, String url, HashMap<String, Object> reqHeaders) {
    }

    /** A page request is about to be sent. */
    public void onPageStarted(PageBrowser browser, String url, HashMap<String, Object> reqHeaders, String statusMsg) {
    }

    /** The page could not be loaded. */
    public void onReceivedError(PageBrowser browser, BrowserError error, String statusMsg,
            HashMap<String, Object> reqHeaders) {
    }

    /**
     * The server answered; returns whether loading goes on to build and show the page.
     */
    public boolean shouldOverrideLoading(PageBrowser browser, String url, HashMap<String, Object> reqHeaders,
            PageResponse response) {
        // Returning false drops the answer: nothing is cached or shown, and no further callback
        // follows for that load.
        return true;
    }
}
