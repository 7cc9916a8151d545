/*
 * Holds a request's message, code, timestamp and BaseRequest payload behind getters only. payload
 * is package-private, so classes in this package can assign it directly.
 */
package com.tmall.wireless.common.datatype;

import com.tmall.wireless.common.network.BaseRequest;

public class NetworkInfo2 extends RequestRecord {
    private String message;
    private int code;
    private long timestamp;
    BaseRequest payload;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public BaseRequest getPayload() {
        return payload;
    }
}
