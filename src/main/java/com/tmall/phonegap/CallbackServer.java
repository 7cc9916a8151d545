/*
 * Queues JavaScript statements from the native side in arrival order, and the page drains them one
 * at a time through getJavascript. Every method locks the same instance, so producers on worker
 * threads and fetches from the page never interleave inside the list.
 */
package com.tmall.phonegap;

import android.webkit.JavascriptInterface;

import java.util.LinkedList;

/**
 * Holds the JavaScript that native code sends to the page (plugin callbacks, events) until the
 * page fetches it with getJavascript().
 */
public class CallbackServer {
    private final LinkedList<String> javascript = new LinkedList<String>();
    private boolean destroyed;

    public synchronized void sendJavascript(String statement) {
        // After destroy, new statements are dropped instead of queued.
        if (!destroyed) {
            javascript.add(statement);
            notifyAll();
        }
    }

    /** The oldest statement not fetched yet, or null. */
    @JavascriptInterface
    public synchronized String getJavascript() {
        return javascript.isEmpty() ? null : javascript.removeFirst();
    }

    public synchronized int getSize() {
        return javascript.size();
    }

    public synchronized void destroy() {
        destroyed = true;
        javascript.clear();
        notifyAll();
    }
}
