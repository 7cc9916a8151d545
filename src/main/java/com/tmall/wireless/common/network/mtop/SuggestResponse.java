/*
 * Holds suggestion results parsed from a plain JSON reply rather than an mtop envelope. The
 * constructor decodes the bytes as UTF-8, reads the "result" array into SearchWord items and
 * records success or an error code. It uses the same local codes as BaseMtopResponse: -1001 for
 * empty input and -1000 for parse failures. Unlike that class, getErrorMsg returns the English
 * marker text unchanged. keyword and requestTime are not read from the reply; SuggestRequest sets
 * them after construction.
 */
package com.tmall.wireless.common.network.mtop;

import android.taobao.util.TaoLog;

import com.tmall.wireless.common.datatype.SearchWord;
import com.tmall.wireless.common.network.TMBaseResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class Name：SuggestResponse
 */
public class SuggestResponse extends TMBaseResponse {

    protected boolean success;
    protected String errorCode;
    protected String errorMsg;

    private String keyword;
    private long requestTime;

    /**
     * The full decoded reply text; it stays null when the bytes were empty.
     */
    protected String rawJson;
    private ArrayList<SearchWord> suggests;


    /**
     * 构造函数
     * @param bytes 返回的数据
     */
    public SuggestResponse(byte[] bytes) {
        super(bytes);

        try {
            parseBody(bytes);
        } catch (Exception e) {
            // JSON syntax errors from the JSONObject constructor end here, leaving success false
            // with code -1000.
            TaoLog.Loge("SHOPAPP", "SearchShopResponse parsing error: " + e.getMessage());

            success = false;
            errorCode = String.valueOf(-1000);
            errorMsg = "Response parsing error";
        }

    }

    private void parseBody(byte[] bytes) throws Exception {

        // Empty input returns early with code -1001, leaving rawJson and suggests null.
        if (bytes == null || bytes.length == 0) {
            success = false;
            errorCode = String.valueOf(-1001);
            errorMsg = "Response empty";
            return;
        } else {
            rawJson = new String(bytes, "UTF-8");
        }

        if (rawJson != null && rawJson.length() > 0) {
            // The reply must be a JSON object; any other text throws and reaches the constructor's
            // catch.
            JSONObject jo = new JSONObject(rawJson);

            parseSuggests(jo);

            // success is true even when "result" is absent, in which case suggests stays null and
            // callers must check for it.
            success = true;
        } else {
            success = false;
            errorCode = String.valueOf(-1000);
            errorMsg = "Response parsing error";
            return;
        }
    }



    /**
     * @param jo result
     */
    private void parseSuggests(JSONObject jo) {
        // optJSONArray returns null for a missing or non-array "result", which skips the
        // conversion.
        JSONArray ja = jo.optJSONArray("result");
        if (ja != null) {
            suggests = SearchWord.createWithJsonArrayEx(ja);
        }        
    }

    /**
     * @return the suggests
     */
    public ArrayList<SearchWord> getSuggests() {
        return suggests;
    }

    /**
     * get search key word
     * @return key word
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * set search key word
     * @param keyword key word
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 获取请求时间
     * @return request time
     */
    public long getRequestTime() {
        return requestTime;
    }

    /**
     * 设置请求时间
     * @param requestTime time
     */
    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    /**
     * 返回数据是否成功
     * @return true if success
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * error code
     * @return error code
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @return the errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }
}
