/*
 * Holds the context and web view that the plugin manager injects after creating a plugin, provides
 * no-op lifecycle hooks, and offers success and error helpers that turn a result into callback
 * JavaScript sent through the web view.
 */
package com.tmall.phonegap.api;

import android.content.Context;
import android.content.Intent;

import com.tmall.wireless.common.ui.TMBaseWebView;

/**
 * Base of the built-in plugins: keeps the context and web view, runs actions asynchronously and
 * ignores the lifecycle calls unless a plugin overrides them.
 */
public abstract class Plugin implements IPlugin {
    protected Context ctx;
    protected TMBaseWebView webView;

    public void setContext(Context ctx) {
        this.ctx = ctx;
    }

    public void setView(TMBaseWebView webView) {
        this.webView = webView;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /**
     * Returning false lets the manager run any action on a worker thread; subclasses return true
     * for actions that must answer inline.
     */
    public boolean isSynch(String action) {
        return false;
    }

    public boolean isSecAction(String action) {
        return false;
    }

    /** Calls the page's success callback with result. */
    public void success(PluginResult result, String callbackId) {
        // webView is null until setView has run.
        webView.sendJavascript(result.toSuccessCallbackString(callbackId));
    }

    /** Calls the page's error callback with result. */
    public void error(PluginResult result, String callbackId) {
        webView.sendJavascript(result.toErrorCallbackString(callbackId));
    }
}
