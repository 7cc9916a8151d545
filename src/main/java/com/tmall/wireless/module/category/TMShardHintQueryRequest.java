/*
 * Fetches a search hint through an HTTPS call to a settable suggest URL and wraps the reply text
 * in a TMShardHintQueryResponse. The constants are preset URLs that differ only in their src
 * value, and HOT_QUERY_URL_COMMON ends at src= so that a source value can be appended before it is
 * passed to setApiUrl.
 */
package com.tmall.wireless.module.category;

import com.taobao.tao.Globals;

class TMShardHintQueryRequest {

    public static final String HOT_QUERY_URL_DEFAULT = "https://suggest.shop.example/sug?area=tmall-hq&code=utf-8&src=tmall_app";
    public static final String HOT_QUERY_URL_GUOJI = "https://suggest.shop.example/sug?area=tmall-hq&code=utf-8&src=tmallhk.list.app";
    public static final String HOT_QUERY_URL_DIANQC = "https://suggest.shop.example/sug?area=tmall-hq&code=utf-8&src=3c..pc";
    public static final String HOT_QUERY_URL_MARKET = "https://suggest.shop.example/sug?area=tmall-hq&code=utf-8&src=chaoshi.index.m";
    public static final String HOT_QUERY_URL_COMMON = "https://suggest.shop.example/sug?area=tmall-hq&code=utf-8&src=";

    private String url = HOT_QUERY_URL_DEFAULT;

    /**
     * Replaces the default URL with no check, so the given value is used as it is.
     */
    public void setApiUrl(String apiUrl) {
        url = apiUrl;
    }

    /**
     * Uses the application context, and a null or empty reply is turned into a failed response
     * rather than an exception.
     */
    public TMShardHintQueryResponse sendRequest() {
        HttpsRequest oRequest = new HttpsRequest(url, Globals.getApplication());
        StringBuilder respStr = oRequest.sendSync();
        return new TMShardHintQueryResponse(respStr);
    }
}
