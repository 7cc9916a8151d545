/*
 * Decodes a hot-search reply from raw bytes into three lists (hot words, shading hints and hot
 * spots), plus a success flag and an error code and message. Parsing happens inside the
 * constructor, and failures are stored as codes rather than thrown. Callers should check
 * isSuccess, then read the lists or getErrorCode and getErrorMsg. getErrorMsg maps the two
 * built-in messages to localized strings.
 */
package com.tmall.wireless.module.search.mtop;

import android.taobao.util.LogUtil;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMHotQuery;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMHotSpotBean;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMShadingHint;
import com.tmall.wireless.plugin.R;

import java.util.ArrayList;

import org.json.JSONObject;
import com.tmall.wireless.plugin.PluginResources;

/**
 * <b>热门搜索查询结果</b>
 * <p/>
 */
public class TMSearchHotQueryResponse extends TMBaseResponse {
    private ArrayList<TMHotQuery> hotQuery;
    private ArrayList<TMShadingHint> shadingHint;
    private ArrayList<TMHotSpotBean> hotSpots;
    /***
     * mtop response result
     */
    protected boolean success;
    protected String retCode;
    protected String retMsg;
    protected String respStr;


    /**
     * 构造函数
     */
    public TMSearchHotQueryResponse(byte[] responseBody) {
        super(responseBody);
        try {
            processResponseData(responseBody);
        } catch (Exception exp) {
            // Any exception from UTF-8 decoding or JSON parsing lands here. It marks failure with
            // code -1000 and the generic parsing message, whose exact text getErrorMsg later
            // matches.
            String msg = "SearchShopResponse parsing error: " + exp.getMessage();
            LogUtil.Loge("TMALL", msg);
            this.success = false;
            this.retCode = String.valueOf(-1000);
            this.retMsg = "Response parsing error";
        }
    }

    private void processResponseData(byte[] responseBody) throws Exception
    {
        // A null or zero-length body gives code -1001 with the "Response empty" message, without
        // throwing.
        if (responseBody == null || responseBody.length == 0) {
            this.success = false;
            this.retCode = String.valueOf(-1001);
            this.retMsg = "Response empty";
        } else {
            this.respStr = new String(responseBody, "UTF-8");

            if ((this.respStr != null) && (this.respStr.length() > 0)) {
                // Malformed JSON makes this constructor throw, which the caller's catch turns into
                // code -1000.
                JSONObject jsonObj = new JSONObject(this.respStr);
                this.processResponseBodyDelegate(jsonObj);
            } else {
                this.success = false;
                this.retCode = String.valueOf(-1000);
                this.retMsg = "Response parsing error";
            }
        }
    }

    private void processResponseBodyDelegate(JSONObject jsonObj)
    {
        if (jsonObj != null) {
            // A missing success key yields false. success is set before the lists, so when model
            // is absent the lists stay null while success may still be true.
            this.success = jsonObj.optBoolean("success");
            JSONObject jsonData = jsonObj.optJSONObject("model");

            if (jsonData != null) {
                // The three lists are built in order. If one throws, earlier lists keep their
                // values, later ones stay null, success becomes false and retCode stays null.
                try {
                    hotQuery = TMHotQuery.creatWithJsonArray(jsonData.optJSONArray("list"));//热词
                    shadingHint = TMShadingHint.creatWithJsonArray(jsonData.optJSONArray("placeholder"));//热词提示
                    hotSpots = TMHotSpotBean.creatWithJsonArray(jsonData.optJSONArray("hotspot"));//热点
                } catch (Exception e) {
                    this.success = false;
                }
            }
        }
    }

    /**
     * 获得热词
     */
    public ArrayList<TMHotQuery> getHotWords() {
        return this.hotQuery;
    }

    /**
     * 获得hint热词
     */
    public ArrayList<TMShadingHint> getShadingHint() {
        return this.shadingHint;
    }

    public ArrayList<TMHotSpotBean> getHotSpots() {
        return hotSpots;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getErrorCode() {
        return this.retCode;
    }

    public String getErrorMsg() {
        // The match ignores case. Any other message is returned unchanged, including null when no
        // failure was recorded.
        if ("Response empty".equalsIgnoreCase(this.retMsg)) {
            return ProxyHolder.getProxy().getContext().getString(PluginResources.StringIds.tm_str_reponse_emtpy);
        } else if ("Response parsing error".equalsIgnoreCase(this.retMsg)) {
            return ProxyHolder.getProxy().getContext().getString(PluginResources.StringIds.tm_str_reponse_parse_error);
        }
        return this.retMsg;
    }
}
