package com.tmall.wireless.plugin.network.search;

import android.text.TextUtils;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;

/**
 * Pages through recommended items. direct is sent as 0, -1 or 1 according to the DIRECT_*
 * constants, and the initial request uses DIRECT_INIT.
 */
public class RecommendItemsRequest extends YaRequest {

    public static final int DIRECT_INIT = 0;

    public static final int DIRECT_FORWARD = -1;

    public static final int DIRECT_BACKWARD = 1;

    private String appId;

    private int page;

    private String itemId;

    private String param;

    private int direct = DIRECT_INIT;

    /**
     * Sent as "itemNum" on every request. It is 12 unless setItemNum changes it.
     */
    private long itemNum = 12;

    /**
     * Starts as an empty string, not null, and is always added as "userTrack".
     */
    private String userTrack = "";

    private String sessionId;

    @Override
    protected TMBaseResponse parseBytes(byte[] buffer) {
        return newResponse(buffer);
    }

    @Override
    protected YaResponse createResponse(byte[] data) {
        return newResponse(data);
    }

    public RecommendItemsRequest() {
        super("aladdin.recommendItems", false);
    }

    /**
     * Parameters are added here rather than in prepareParams. appId, direct, itemNum, userTrack
     * and param are added even when appId or param is null.
     */
    @Override
    public RecommendItemsResponse sendRequest() {
        addParam("appId", appId);
        addParam("direct", direct);
        addParam("itemNum", itemNum);
        addParam("userTrack", userTrack);
        // A page of 0 or below, including the default, sends no "page" parameter.
        if (page > 0)
            addParam("page", page);
        // sessionId and itemId are each skipped when null or empty, so an unset or cleared value
        // is simply left out.
        if (!TextUtils.isEmpty(sessionId)) {
            addParam("sessionId", sessionId);
        }
        if (!TextUtils.isEmpty(itemId)) {
            addParam("itemId", itemId);
        }
        addParam("param", param);
        return (RecommendItemsResponse) super.sendRequest();
    }

    protected RecommendItemsResponse newResponse(byte[] body) {
        return new RecommendItemsResponse(body);
    }

    /**
     * @return int return the page
     */
    public int getPage() {
        return page;
    }

    /**
     * @param page the page to set
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * @return String return the appId
     */
    public String getAppId() {
        return appId;
    }

    /**
     * @param appId the appId to set
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * @return String return the userTrack
     */
    public String getUserTrack() {
        return userTrack;
    }

    /**
     * @param userTrack the userTrack to set
     */
    public void setUserTrack(String userTrack) {
        this.userTrack = userTrack;
    }

    /**
     * @return int return the direct
     */
    public int getDirect() {
        return direct;
    }

    /**
     * @param direct the direct to set
     */
    public void setDirect(int direct) {
        this.direct = direct;
    }

    /**
     * @return long return the itemNum
     */
    public long getItemNum() {
        return itemNum;
    }

    /**
     * @param itemNum the itemNum to set
     */
    public void setItemNum(long itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * @return String return the itemId
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * @param itemId the itemId to set
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * @return String return the sessionId
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * @param sessionId the sessionId to set
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * @return String return the param
     */
    public String getParam() {
        return param;
    }

    /**
     * @param param the param to set
     */
    public void setParam(String param) {
        this.param = param;
    }

}
