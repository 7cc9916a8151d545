/*
 * Carries a plugin's status and a message that is rendered as a JavaScript literal at
 * construction, so the JSON and callback strings are built by plain concatenation. The status
 * reaches the page as its ordinal, which makes the order of the Status constants part of the
 * contract with the page.
 */
package com.tmall.phonegap.api;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The answer of a plugin action: a status and a message (text or JSON), turned into the
 * JavaScript that calls the page's success or error callback.
 */
public class PluginResult {

    public enum Status {
        NO_RESULT, OK, CLASS_NOT_FOUND_EXCEPTION, ILLEGAL_ACCESS_EXCEPTION, INSTANTIATION_EXCEPTION,
        MALFORMED_URL_EXCEPTION, IO_EXCEPTION, INVALID_ACTION, JSON_EXCEPTION, ERROR
    }

    private final Status status;
    private final String message;
    private boolean keepCallback = false;

    public PluginResult(Status status) {
        // A result without a message carries the status name in single quotes, for example
        // 'INVALID_ACTION'.
        this(status, "'" + status.name() + "'");
    }

    public PluginResult(Status status, String message) {
        this.status = status;
        // JSONObject.quote wraps the text in double quotes and escapes it, so the result can be
        // spliced into JavaScript.
        this.message = JSONObject.quote(message);
    }

    public PluginResult(Status status, JSONObject message) {
        this.status = status;
        this.message = message.toString();
    }

    public PluginResult(Status status, JSONArray message) {
        this.status = status;
        this.message = message.toString();
    }

    public PluginResult(Status status, int message) {
        this.status = status;
        this.message = "" + message;
    }

    public PluginResult(Status status, float message) {
        this.status = status;
        this.message = "" + message;
    }

    public PluginResult(Status status, boolean message) {
        this.status = status;
        this.message = "" + message;
    }

    public void setKeepCallback(boolean keepCallback) {
        this.keepCallback = keepCallback;
    }

    public boolean getKeepCallback() {
        return keepCallback;
    }

    public int getStatus() {
        return status.ordinal();
    }

    public String getMessage() {
        return message;
    }

    public String getJSONString() {
        // The keys are unquoted, which JavaScript accepts in an object literal. For example, OK
        // with message 1 gives {status:1,message:1,keepCallback:false}.
        return "{status:" + status.ordinal() + ",message:" + message + ",keepCallback:" + keepCallback + "}";
    }

    public String toSuccessCallbackString(String callbackId) {
        return "PhoneGap.callbackSuccess('" + callbackId + "'," + getJSONString() + ");";
    }

    public String toErrorCallbackString(String callbackId) {
        // The error callback receives only the message, without the status or the keep flag.
        return "PhoneGap.callbackError('" + callbackId + "', " + message + ");";
    }
}
