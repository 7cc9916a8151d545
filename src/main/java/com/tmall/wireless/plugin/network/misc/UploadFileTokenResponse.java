/*
 * Holds the upload-file token from an mtop response; parseData wraps the whole data object it
 * receives in a TokenInfo.
 */
package com.tmall.wireless.plugin.network.misc;

import com.tmall.wireless.common.network.mtop.BaseMtopResponse;
import com.tmall.wireless.plugin.datatype.TokenInfo;

import org.json.JSONObject;

/**
 * 文件上传Token获取Response
 */
public class UploadFileTokenResponse extends BaseMtopResponse {

    private TokenInfo uploadFileToken;

    public UploadFileTokenResponse(byte[] responseBody) {
        super(responseBody);
    }

    @Override
    protected void parseData(JSONObject fromJson) throws Exception {
        // A null data object leaves the token null, so getUplodFileToken can return null.
        if (fromJson != null) {
            JSONObject uploadFileToken = fromJson;
            setUplodFileToken(new TokenInfo(uploadFileToken));
        }
    }

    public TokenInfo getUplodFileToken() {
        return uploadFileToken;
    }

    public void setUplodFileToken(TokenInfo uplodFileToken) {
        this.uploadFileToken = uplodFileToken;
    }

}
