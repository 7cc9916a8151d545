/*
 * Fetches search suggestions over plain HTTP rather than mtop. It implements ConnectorHelper's
 * getApiUrl and syncPaser, then passes itself to ApiRequestMgr.syncConnect in sendRequest. Query
 * parameters live in a HashMap that starts with area, code and an empty callback. setKey and
 * setSuggestType change q and area. parseBytes and syncPaser both end in buildResponse, which
 * stamps the keyword and this object's creation time onto a SuggestResponse.
 */
package com.tmall.wireless.common.network.mtop;

import android.content.Context;
import android.taobao.apirequest.ApiProperty;
import android.taobao.apirequest.ApiRequestMgr;
import android.taobao.apirequest.ConnectorHelper;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.TMDataObject;
import com.tmall.wireless.common.datatype.TMSearchType;
import com.tmall.wireless.common.network.BaseRequest;
import com.tmall.wireless.common.network.TMBaseResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Class Name：SuggestRequest
 */
public class SuggestRequest extends BaseRequest implements
        ConnectorHelper {
	
    /**
     * Resolved when the request object is created, so ProxyHolder must already hold its proxy.
     */
    private Context context = ProxyHolder.getProxy().getContext();
    private HashMap<String, String> params;
    /**
     * Records when this object was constructed, not when it was sent. Sending one instance several
     * times reports the same time each time.
     */
    long startTime = System.currentTimeMillis();
    /**
     * Null until setKey is called. buildResponse passes it through getNoneNullString before
     * storing it on the response.
     */
    String key;
    
    /**
     * 构造函数
     */
    public SuggestRequest() {
        super();
        params = new HashMap<String, String>();
        params.put("area", "b2c");
        params.put("code", "UTF-8");
        // The empty callback is still written into the URL, as "callback=".
        params.put("callback", "");
    }
    
    /**
     * 解析返回数据
     * @param bytes 返回的数据
     */
    @Override
    protected TMBaseResponse parseBytes(byte[] bytes) {
        return buildResponse(bytes);
    }

    /**
     * 获取搜索关键词
     * @return key
     */
    public String getKey() {
        return key;
    }

    /**
     * 设置搜索关键词
     * @param key to set
     */
    public void setKey(String key) {
        this.key = key;
        // Keeps the key field and the "q" parameter in step; a second call replaces both.
        params.put("q", key);
    }

    /**
     * 设置suggest的类型
     * @param searchType 商品搜索或者是店铺搜索
     */
    public void setSuggestType(TMSearchType searchType) {
        // Any type other than shopSearch, including null, selects "b2c".
        if (searchType == TMSearchType.shopSearch) {
            params.put("area", "shopsearch");
        } else {
            params.put("area", "b2c");
        }
    }

    @Override
    public String getApiUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append("http://suggest.example/sug?");
        // HashMap iteration order is unspecified, so the parameter order in the URL may vary. For
        // example, area=b2c, code=UTF-8, callback="" and q=shoe might come out as
        // "code=UTF-8&q=shoe&callback=&area=b2c".
        Iterator<String> paramIterator = params.keySet().iterator();
        while (paramIterator.hasNext()) {
            String key = paramIterator.next();
            String value = null;
            try {
                // Values are URL-encoded as UTF-8 but keys are not; a space in q becomes "+".
                value = URLEncoder.encode(params.get(key), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            sb.append(String.format("%s=%s", key,
                    TMDataObject.getNoneNullString(value)));
            // "&" is written only between pairs, so the URL never ends with a separator.
            if (paramIterator.hasNext()) {
                sb.append("&");
            }
        }
        sb.toString().trim();
        return sb.toString().trim();
    }

    @Override
    public Object syncPaser(byte[] bytes) {
        // Goes through the same buildResponse as parseBytes, so both yield a SuggestResponse with
        // the keyword and time set.
        return buildResponse(bytes);
    }

    /**
     * build SuggestResponse
     * @param result data
     * @return SuggestResponse
     */
    protected SuggestResponse buildResponse(byte[] result) {
        // The response parses the bytes in its own constructor, before the keyword and time are
        // stamped on.
        SuggestResponse response = new SuggestResponse(result);
        response.setKeyword(TMDataObject.getNoneNullString(key));
        response.setRequestTime(startTime);
        return response;
    }
 
    /*
     * (non-Javadoc)
     * @see com.tmall.wireless.common.network.BaseRequest#sendRequest()
     */
    @Override
    public SuggestResponse sendRequest() {
        ApiProperty property = new ApiProperty();
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        headers.put("User-Agent", "adclient");
        property.setConnectionHeader(headers);
        // The result is cast to SuggestResponse, the type syncPaser builds for this helper.
        return (SuggestResponse) ApiRequestMgr.getInstance().syncConnect(this, property);
    }
}
