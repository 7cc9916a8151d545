/*
 * Describes a request for the netbus gateways: the API name and version, the gateway and HTTP
 * method, and flags for session, needSM, callback thread and session handling. All values are
 * plain fields that are set before sending. After a session failure, TMNetResponseHandler reads
 * the session-handling flag to decide whether LoginListenerManager is notified.
 */
package com.tmall.wireless.netbus.base;

import anetwork.channel.entity.i;

import java.net.URI;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TMNetBaseRequest extends i implements IMTOPDataObject {

    /**
     * Defaults to DEFAULT. Subclasses such as TMNetMtopBaseRequest override getGateType, so this
     * field may not be what callers see.
     */
    protected TMNetGateType mGateType = TMNetGateType.DEFAULT;

    protected TMNetHttpType mHttpType = TMNetHttpType.POST;

    private String apiName = null;

    private String apiVersion = null;

    protected boolean needSession = true;

    protected boolean needSM = false;

    /**
     * Defaults to true and is read back through getIsCallbackNeedUiThread.
     */
    private boolean mCallbackNeedUiThread = true;

    /**
     * Defaults to false. While it is false, a session failure also calls
     * LoginListenerManager.notifySessionFailed.
     */
    private boolean mNeedHandleSessionselfly = false;

    public TMNetBaseRequest() {
    }

    public TMNetBaseRequest(URI uri) {
        super(uri);
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public boolean isNeedSession() {
        return needSession;
    }

    public void setNeedSession(boolean needSession) {
        this.needSession = needSession;
    }

    public boolean isNeedSM() {
        return needSM;
    }

    public void setNeedSM(boolean needSM) {
        this.needSM = needSM;
    }

    public TMNetGateType getGateType() {
        return mGateType;
    }

    public void setGateType(TMNetGateType mGateType) {
        this.mGateType = mGateType;
    }

    public TMNetHttpType getHttpType() {
        return mHttpType;
    }

    public void setHttpType(TMNetHttpType mHttpType) {
        this.mHttpType = mHttpType;
    }

    public String getHttpTypeString() {
        // Only GET maps to "GET"; POST and a null type both give "POST".
        if (mHttpType == TMNetHttpType.GET) return "GET";
        return "POST";
    }

    public boolean getIsCallbackNeedUiThread() {
        return this.mCallbackNeedUiThread;
    }

    public void setCallbackNeedUiThread(boolean isMainThread) {
        this.mCallbackNeedUiThread = isMainThread;
    }

    public boolean getIsNeedHandleSessionselfly() {
        return this.mNeedHandleSessionselfly;
    }

    public void setHandleSessionNeeded(boolean needed) {
        this.mNeedHandleSessionselfly = needed;
    }
}
