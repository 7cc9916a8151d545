/*
 * Holds the result of a store query: a support flag plus ip, city and shopId, read from the
 * response data.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.network.oss.YaResponse;

import org.json.JSONObject;

public class QueryStoreResponse extends YaResponse {

    boolean support;
    String ip;
    String city;
    long shopId;

    public QueryStoreResponse(byte[] body) {
        super(body);
    }

    @Override
    protected void parseData(JSONObject dataObj) throws Exception {
        // Every read uses an opt method, so missing keys give false, empty strings and 0 instead
        // of throwing.
        support = dataObj.optBoolean("support", false);
        ip = dataObj.optString("ip");
        city = dataObj.optString("city");
        shopId = dataObj.optLong("shopId");
    }

    public boolean isSupport() {
        return support;
    }

    public String getIp() {
        return ip;
    }

    public String getCity() {
        return city;
    }

    public long getShopId() {
        return shopId;
    }
}
