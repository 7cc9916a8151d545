// Stand-in for the dynamic-page engine's response (com.taobao.weapp, not served).
package com.taobao.weapp.data.network;

public class WeAppResponse {
    private String errorCode;
    private String errorMsg;
    private String jsonData;

    public void setByteData(byte[] byteData) {
    }

    public void setHttpCode(String httpCode) {
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
