/*
 * Turns a raw mtop reply into a success flag, an error code and a message, and passes the JSON
 * payload of a good reply to subclasses. The constructor runs processResponseData at once, so it
 * runs before subclass field initializers, which can overwrite what a delegate set. Any exception
 * there becomes code -1000, and empty input gives -1001. Failure codes are mapped to fixed user
 * messages, and getErrorMsg swaps the two internal English messages for localized strings.
 */
package com.tmall.wireless.common.network.mtop;

import android.taobao.apirequest.l;
import android.taobao.util.w;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.util.MtopErrorUtil;
import com.tmall.wireless.plugin.PluginResources;

import mtopsdk.mtop.util.ErrorConstant;

import org.json.JSONObject;

/**
 * 通过Mtop发送请求的返回
 * 
 */
public abstract class MtopResponse extends TMBaseResponse {

    protected boolean success;
    protected String retCode;
    protected String retMsg;
    protected String respStr;
    /**
     * Left null when the raw data is empty.
     */
    protected l apiResponse;

    public MtopResponse(byte[] rawData) {
        this(rawData, false);
    }

    /**
     * isAbort chooses which delegate overload receives the payload.
     */
    public MtopResponse(byte[] rawData, boolean isAbort) {
        super(rawData);
        try {
            processResponseData(rawData, isAbort);
        } catch (Exception e) {
            w.Loge("TMALL", "MtopResponse parsing error: " + e.getMessage());
            e.printStackTrace();
            success = false;
            retCode = String.valueOf(-1000);
            retMsg = "Response parsing error";
        }
    }

    /**
     * 处理返回数据
     * 
     * @throws Exception
     */
    protected void processResponseData(byte[] rawData, boolean isAbort) throws Exception {
        // null and zero-length input are handled alike.
        if (rawData == null || rawData.length == 0) {
            success = false;
            retCode = String.valueOf(-1001);
            retMsg = "Response empty";
        } else {
            respStr = new String(rawData, "UTF-8");
            apiResponse = new l();
            apiResponse = apiResponse.a(respStr);
            if (apiResponse.a) {
                JSONObject response = apiResponse.f;
                // The String overload does nothing by default, so a subclass has to override it or
                // the payload is ignored.
                if (isAbort) {
                    processResponseBodyDelegate(response.toString());
                } else {
                    processResponseBodyDelegate(response);
                }
                // Set only after the delegate returns; if the delegate throws, the constructor
                // records code -1000 instead.
                success = true;
            } else {
                success = false;
                retCode = apiResponse.b;
                // retMsg comes from parseErrorMsg, not directly from the reply.
                parseErrorMsg(retCode, apiResponse.c);
            }
        }
    }

    /**
     * 返回错误信息
     */
    private void parseErrorMsg(String code, String msg) {
        // Checks run in order and the first matching category wins; an unmatched code keeps the
        // server's own message.
        if (ErrorConstant.isSessionInvalid(code)) {
            retMsg = "\u4f1a\u8bdd\u8d85\u65f6\u4e86\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55";
        } else if (ErrorConstant.isNetworkError(code)) {
            retMsg = "\u4eb2\uff0c\u60a8\u7684\u7f51\u7edc\u597d\u50cf\u4e0d\u7ed9\u529b\u54e6\uff01";
        } else if (ErrorConstant.isIllegelSign(code)) {
            retMsg = "\u7cfb\u7edf\u5f88\u7d2f\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
        } else if (MtopErrorUtil.isMtopSysError(code)) {
            retMsg = "\u5c0f\u4e8c\u5f88\u5fd9\uff0c\u7cfb\u7edf\u5f88\u7d2f\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
        } else {
            retMsg = msg;
        }
    }

    /**
     * 处理返回的json对象
     * 
     * @throws Exception
     */
    public abstract void processResponseBodyDelegate(JSONObject response) throws Exception;

    /**
     * 处理字符串返回的json字符串
     * 
     * @throws Exception
     */
    protected void processResponseBodyDelegate(String response) throws Exception {

    }

    /**
     * 请求是否成功
     * 
     * @return success
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * 获取错误code
     * 
     * @return retCode
     */
    public String getErrorCode() {
        return retCode;
    }

    /**
     * 获取错误信息
     * 
     * @return retMsg
     */
    public String getErrorMsg() {
        // Compares case-insensitively, so a server message equal to either internal text is also
        // replaced.
        if ("Response empty".equalsIgnoreCase(retMsg)) {
            return ProxyHolder.getProxy().getContext().getString(PluginResources.StringIds.tm_str_reponse_emtpy);
        } else if ("Response parsing error".equalsIgnoreCase(retMsg)) {
            return ProxyHolder.getProxy().getContext().getString(PluginResources.StringIds.tm_str_reponse_parse_error);
        } else {
            return retMsg;
        }
    }

    /**
     * 获取返回的string
     * 
     * @return respStr
     */
    public String getResponseString() {
        return respStr;
    }
}
