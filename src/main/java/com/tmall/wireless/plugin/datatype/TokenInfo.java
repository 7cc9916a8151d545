/*
 * Holds an access token with its try count and validity time, read from "tryNum", "accessToken"
 * and "validTime"; the setters let callers change these after parsing.
 */
package com.tmall.wireless.plugin.datatype;

import com.tmall.wireless.common.datatype.TMDataObject;

import org.json.JSONObject;

public class TokenInfo extends TMDataObject {

    private int tryNum;//令牌机制尝试次数
    private String accessToken;
    private long validTime;

    public int getTryNum() {
        return tryNum;
    }

    public void setTryNum(int tryNum) {
        this.tryNum = tryNum;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public TokenInfo(JSONObject data){

        // A null object leaves 0, null and 0; missing keys give 0, "" and 0.
        if(null != data){

            tryNum = data.optInt("tryNum");
            accessToken = data.optString("accessToken");
            validTime = data.optLong("validTime");

        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

}
