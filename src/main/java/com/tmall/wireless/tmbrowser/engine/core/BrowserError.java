/*
 * PageBrowser passes one of these values, with a message, to onReceivedError.
 */
package com.tmall.wireless.tmbrowser.engine.core;

/**
 * Why a page could not be loaded: the network failed, the server refused the request, or its
 * answer could not be read.
 */
public enum BrowserError {
    NETWORK_ERROR,
    SERVER_ERROR,
    DATA_ERROR
}
