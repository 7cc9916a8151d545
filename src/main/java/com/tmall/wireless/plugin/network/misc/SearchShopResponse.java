/*
 * Parses the search-hint body into two lists: hot words from model.list and placeholder keywords
 * from model.placeholder. The constructor decodes the bytes as UTF-8 and parses them as a JSON
 * object, and success is taken from the JSON's own success flag. Failures map to error codes:
 * -1001 for a null or empty body and -1000 for text that cannot be parsed, with errorMsg set to
 * match.
 */
package com.tmall.wireless.plugin.network.misc;

import android.taobao.util.TaoLog;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.plugin.datatype.search.SearchHint;
import com.tmall.wireless.plugin.datatype.search.SearchKeyword;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 搜索提示Response
 *
 */
public class SearchShopResponse extends TMBaseResponse {
    protected boolean success;

    protected String responseText;
    protected String errorCode;
    protected String errorMsg;
    private ArrayList<SearchHint> hotWords;
    private ArrayList<SearchKeyword> shadingHint;

    public SearchShopResponse(byte[] responseBody) {
        super(responseBody);
        try {
            parseBytes(responseBody);
        } catch (Exception e) {
            TaoLog.Loge("TMALL", "SearchShopResponse parsing error: " + e.getMessage());
            success = false;
            errorCode = String.valueOf(-1000);
            errorMsg = "Response parsing error";
        }
    }

    private void parseBytes(byte[] data) throws Exception {
        if (data == null || data.length == 0) {
            success = false;
            errorCode = String.valueOf(-1001);
            errorMsg = "Response empty";
        } else {
            //响应数据格式为UTF-8
            responseText = new String(data, "UTF-8");

            if (responseText != null && responseText.length() > 0) {
                //数据正常，解析json
                this.parseJson(new JSONObject(responseText));
            } else {
                success = false;
                errorCode = String.valueOf(-1000);
                errorMsg = "Response parsing error";
            }
        }
    }


    /**
     * A missing model object leaves both lists null while success still mirrors the JSON flag. If
     * either list fails to build, success becomes false but errorCode stays null, and hotWords may
     * already hold a value.
     */
    private void parseJson(JSONObject json) {

        if (json != null) {
            // optBoolean yields false when the key is absent or not a boolean.
            success = json.optBoolean("success");
            JSONObject jsonModel = json.optJSONObject("model");
            if (jsonModel != null) {
                try {
                    hotWords = SearchHint.creatWithJsonArray(jsonModel.optJSONArray("list"));
                    shadingHint = SearchKeyword.creatWithJsonArray(jsonModel.optJSONArray("placeholder"));
                } catch (Exception e) {
                    success = false;
                }
            }

        }
    }

    public ArrayList<SearchHint> getHotWords() {
        return hotWords;
    }

    public ArrayList<SearchKeyword> getShadingHint() {
        return shadingHint;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
