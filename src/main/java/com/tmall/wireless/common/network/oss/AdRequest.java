/*
 * Sends the "oss.ad" request without a session id. sendRequest adds the aType value as a business
 * parameter before delegating to the base class, and each reply is wrapped as an AdResponse.
 */
package com.tmall.wireless.common.network.oss;

public class AdRequest extends YaRequest<AdResponse> {

    private int aType;

    public AdRequest() {
        super("oss.ad", false);
    }

    @Override
    protected AdResponse createResponse(byte[] bytes) {
        return new AdResponse(bytes);
    }

    @Override
    public AdResponse sendRequest() {
        // aType is read only at send time, so setaType calls made at any point before sendRequest
        // take effect.
        addParam("aType", aType);
        return super.sendRequest();
    }

    /**
     * @return the aType
     */
    public int getaType() {
        return aType;
    }

    /**
     * @param aType the aType to set
     */
    public void setaType(int aType) {
        this.aType = aType;
    }

}
