/*
 * Request for the mtop gateway that always reports MTOP from getGateType, whatever setGateType was
 * given, and can carry a custom domain that is null by default.
 */
package com.tmall.wireless.netbus.gate.mtop;

import com.tmall.wireless.netbus.base.TMNetBaseRequest;
import com.tmall.wireless.netbus.base.TMNetGateType;

public class TMNetMtopBaseRequest extends TMNetBaseRequest {

    private String mCustomDomain = null;

    public TMNetMtopBaseRequest() {
    }

    public String getmCustomDomain() {
        return mCustomDomain;
    }

    public void setCustomDomain(String s) {
        this.mCustomDomain = s;
    }

    @Override
    public TMNetGateType getGateType() {
        return TMNetGateType.MTOP;
    }
}
