/*
 * Builds the fixed shop-suggestion URL and sends it synchronously through ApiRequestMgr, turning
 * the body into a SearchShopResponse. Both parseBytes and syncPaser go through createResponse, so
 * a subclass that overrides it changes the response type on either path.
 */
package com.tmall.wireless.plugin.network.misc;

import android.taobao.apirequest.ApiProperty;
import android.taobao.apirequest.ApiRequestMgr;
import android.taobao.apirequest.ConnectorHelper;

import com.tmall.wireless.common.network.BaseRequest;
import com.tmall.wireless.common.network.TMBaseResponse;

import java.util.HashMap;
import java.util.Map;

public class ShopSuggestRequest extends BaseRequest implements ConnectorHelper {

    private boolean refresh;

    /**
     * 返回解析数据
     */
    @Override
    protected TMBaseResponse parseBytes(byte[] data) {
        return createResponse(data);
    }

    /**
     * url体拼接请求
     */
    public String getApiUrl() {
        String urlHead = "http://suggest.example/sug?";
        String area = "area=tmall-hq";
        String code = "&code=utf-8";
        String src = "&src=tmall_app";
        // With refresh set, the URL ends in &rf=1, e.g.
        // sug?area=tmall-hq&code=utf-8&src=tmall_app&rf=1; otherwise it stops after src.
        if (refresh) {
            String reFresh = "&rf=1";
            return urlHead + area + code + src + reFresh;
        } else {
            return urlHead + area + code + src;
        }

    }


    public Object syncPaser(byte[] data) {
        return createResponse(data);
    }

    protected SearchShopResponse createResponse(byte[] data) {
        return new SearchShopResponse(data);
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    @Override
    public SearchShopResponse sendRequest() {
        // A fresh ApiProperty per call means no settings carry over between sends; only the two
        // headers are set.
        ApiProperty prop = new ApiProperty();
        Map header = new HashMap();
        header.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        header.put("User-Agent", "adclient");
        prop.setInputConnectionHeader(header);
        SearchShopResponse response = (SearchShopResponse) ApiRequestMgr.getInstance().syncConnect(this, prop);
        return response;


    }
}
