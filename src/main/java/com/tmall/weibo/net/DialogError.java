/*
 * Carries a dialog failure as a Throwable with its message, an integer error code and the failing
 * URL, readable through package-private getters inside com.tmall.weibo.net.
 */
package com.tmall.weibo.net;

/**
 * Encapsulation of Dialog errors
 */
public class DialogError extends Throwable {

    private static final long serialVersionUID = 1L;
    private int mErrorCode;
    private String mFailingUrl;

    public DialogError(String message, int errorCode, String failingUrl) {
        super(message);
        mErrorCode = errorCode;
        mFailingUrl = failingUrl;
    }

    int getErrorCode() {
        return mErrorCode;
    }

    String getFailingUrl() {
        return mFailingUrl;
    }
}
