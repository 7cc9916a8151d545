/*
 * Base for home-page responses: the constructor decodes the body as UTF-8 and passes the text to
 * the subclass's parseJson. Any exception, including one from null data, becomes success false
 * with a fixed error message.
 */
package com.tmall.wireless.plugin.network.home;

import android.taobao.util.TaoLog;

import com.tmall.wireless.common.network.TMBaseResponse;

/**
 * 首页response基类
 */
public abstract class HomeResponseBase extends TMBaseResponse {

    private String body2;

    private boolean success;

    private String errorMsg;


    public HomeResponseBase(byte[] responseBody) {
        super(responseBody);
        try {
            parseBody(responseBody);
            success = true;
        } catch (Exception e) {
            // Json解析异常，请求异常
            TaoLog.Loge("TMALL", "TmsResponse parsing error: " + e.getMessage());
            success = false;
            errorMsg = "Response parsing error";
        }
    }

    private void parseBody(byte[] data) throws Exception {
        body2 = new String(data, "UTF-8");
        parseJson(body2);
    }

    /**
     * Runs inside the base constructor, before subclass field initializers, so a value it sets on
     * a field that has an initializer is overwritten afterwards.
     */
    protected abstract void parseJson(String str) throws Exception;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

}
