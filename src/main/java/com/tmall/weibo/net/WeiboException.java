/*
 * Exception for Weibo request failures that can carry an integer status code alongside the usual
 * message and cause; the constructors differ only in which of message, cause and status code they
 * accept.
 */
package com.tmall.weibo.net;

public class WeiboException extends Exception {
    /**
     * Stays -1 unless a constructor taking statusCode or setStatusCode assigns it, so -1 means no
     * code was given.
     */
    private int statusCode = -1;
    private static final long serialVersionUID = 475022994858770424L;

    public WeiboException() {
        super();
    }

    public WeiboException(int statusCode) {
        super();
        this.statusCode = statusCode;
    }

    public WeiboException(Exception cause) {
        super(cause);
    }

    public WeiboException(String msg) {
        super(msg);
    }

    public WeiboException(final String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public WeiboException(String msg, Exception cause) {
        super(msg, cause);
    }

    public WeiboException(String msg, Exception cause, int statusCode) {
        super(msg, cause);
        this.statusCode = statusCode;
    }

    public WeiboException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public WeiboException(Throwable cause) {
        super(cause);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(final int statusCode) {
        this.statusCode = statusCode;
    }
}
