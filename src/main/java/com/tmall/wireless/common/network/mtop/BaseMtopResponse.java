/*
 * Base for mtop replies that parse themselves in the constructor. The bytes are decoded as UTF-8
 * and passed to ApiResponse.parseResult. On success, the data object goes to the subclass's
 * parseData; on failure, success, errorCode and errorMsg record the reason. Null or empty bytes
 * give code -1001. Any exception while parsing gives -1000. A server failure keeps the server's
 * code and takes a message from setErrorMessage. getErrorMsg swaps the two local marker texts for
 * strings from the plugin resources.
 */
package com.tmall.wireless.common.network.mtop;

import android.taobao.apirequest.ApiResponse;
import android.taobao.util.TaoLog;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.common.util.ErrorUtils;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.network.TMBaseResponse;

import mtopsdk.mtop.util.ErrorConstant;

import org.json.JSONObject;

/**
 * Class Name：BaseMtopResponse
 */
public abstract class BaseMtopResponse extends TMBaseResponse {
    /**
     * Stays false unless parsing reaches the success branch of parseBytes.
     */
    protected boolean success;
    protected String errorCode;
    protected String errorMsg;
    protected String responseString;
    /**
     * Holds the parsed envelope; it stays null when the bytes were empty.
     */
    protected ApiResponse apiResponse;

    /**
     * 构造函数
     * @param bytes 返回数据
     */
    public BaseMtopResponse(byte[] bytes) {
        // Parses the data by default, without skipping parseData.
        this(bytes, false);
    }

    /**
     * 构造函数
     * @param bytes 返回数据
     * @param skipParse 是否跳过json数据解析
     */
    public BaseMtopResponse(byte[] bytes, boolean skipParse) {
        super(bytes);

        try {
            // parseData runs inside the superclass constructor, before subclass field initializers
            // run. A subclass field that parseData assigns must therefore have no initializer, or
            // the initializer overwrites the parsed value.
            parseBytes(bytes, skipParse);
        } catch (Exception e) {
            // Exceptions thrown by parseData land here too, for example TinyUrlResponse's
            // getString when "qurl" is missing.
            TaoLog.Loge("SHOPAPP", "MtopResponse parsing error: " + e.getMessage());

            e.printStackTrace();
            success = false;
            // This -1000 code and the "Response parsing error" text are the markers getErrorMsg
            // matches against.
            errorCode = String.valueOf(-1000);
            errorMsg = "Response parsing error";
        }
    }

    protected abstract void parseData(JSONObject data) throws Exception;

    /**
     * 解析Bytes数据
     * @param bytes 数据
     * @param skipParse 是否跳过json数据解析
     * @throws Exception
     */
    protected void parseBytes(byte[] bytes, boolean skipParse) throws Exception {
        // Empty input returns early, leaving responseString and apiResponse null.
        if (bytes == null || bytes.length == 0) {
            success = false;
            errorCode = String.valueOf(-1001);
            errorMsg = "Response empty";
            return;
        } else {
            // Decoded as UTF-8; getResponseString exposes this text for any bytes that got this
            // far.
            responseString = new String(bytes, "UTF-8");
        }
        apiResponse = new ApiResponse();
        // The object returned by parseResult replaces the freshly created one, and the rest of the
        // method reads only that result.
        apiResponse = apiResponse.parseResult(responseString);

        if (apiResponse.success) {
            // body为一个JSONObject
            JSONObject data = apiResponse.data;
            // With skipParse set, parseData is not called. The subclass fields stay unset, and
            // only responseString and apiResponse hold the reply.
            if (skipParse) {
                data.toString();
            } else {
                parseData(data);
            }
            // Set only after parseData returns, so a parseData that throws leaves success false.
            success = true;
        } else {
            success = false;
            // The server's error code is kept exactly as received; only the message is replaced
            // below.
            errorCode = apiResponse.errCode;
            setErrorMessage(errorCode, apiResponse.errInfo);
        }
    }

    /**
     * 根据错误码设置错误信息
     * 
     * @param errCode
     */
    private void setErrorMessage(String errCode, String errInfo) {
        // The checks run in order, so a code that fits several categories gets the first matching
        // message. Only a code that matches none keeps the server's errInfo.
        if (ErrorConstant.isSessionInvalid(errCode)) {
            errorMsg = "\u4f1a\u8bdd\u8d85\u65f6\u4e86\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55";
        } else if (ErrorConstant.isNetworkError(errCode)) {
            errorMsg = "\u4eb2\uff0c\u60a8\u7684\u7f51\u7edc\u597d\u50cf\u4e0d\u7ed9\u529b\u54e6\uff01";
        } else if (ErrorConstant.isIllegelSign(errCode)) {
            errorMsg = "\u7cfb\u7edf\u5f88\u7d2f\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
        } else if (ErrorUtils.isMtopSysError(errCode)) {
            errorMsg = "\u5c0f\u4e8c\u5f88\u5fd9\uff0c\u7cfb\u7edf\u5f88\u7d2f\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
        } else {
            errorMsg = errInfo;
        }
    }

    /**
     * 返回数据是否成功
     * @return true如果数据返回成功
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * 获取错误码
     * @return errorCode
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * 错误信息
     * @return errorMsg
     */
    public String getErrorMsg() {
        // This compares against the same literals set in parseBytes and the constructor, so
        // changing one of those texts means changing it here too. A null errorMsg fails both
        // checks and is returned as null.
        if ("Response empty".equalsIgnoreCase(errorMsg)) {
            return ProxyHolder.getProxy().getContext()
                    .getString(PluginResources.StringIds.tm_str_reponse_emtpy);
        } else if ("Response parsing error"
                .equalsIgnoreCase(errorMsg)) {
            return ProxyHolder.getProxy().getContext()
                    .getString(PluginResources.StringIds.tm_str_reponse_parse_error);
        }

        return errorMsg;
    }

    /**
     * 获取返回数据的String形式
     * @return responseString
     */
    public String getResponseString() {
        return responseString;
    }
}
