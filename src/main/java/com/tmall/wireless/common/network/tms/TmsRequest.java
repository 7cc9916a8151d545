/*
 * Base for requests sent synchronously by passing this object, as a ConnectorHelper, to
 * ApiRequestMgr.syncConnect. Subclasses supply parseTmsResponse, which both parseBytes and
 * syncPaser call to build the response.
 */
package com.tmall.wireless.common.network.tms;

import android.content.Context;
import android.taobao.apirequest.ApiProperty;
import android.taobao.apirequest.ApiRequestMgr;
import android.taobao.apirequest.ConnectorHelper;

import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.network.BaseRequest;
import com.tmall.wireless.common.network.TMBaseResponse;

import java.util.HashMap;

public abstract class TmsRequest<T extends TmsResponse> extends BaseRequest
        implements ConnectorHelper {
    private Context context;
    private String docPath;

    private ITMConfigurationManager configManager;

    @Override
    protected TMBaseResponse parseBytes(byte[] bytes) {
        return parseTmsResponse(bytes);
    }

    public TmsRequest() {
        initialize(null);
    }

    public TmsRequest(String docPath) {
        initialize(docPath);
    }

    private void initialize(String docPath) {
        // Reads the shared proxy at construction, so ProxyHolder must already hold a proxy before
        // any request is created.
        context = ProxyHolder.getProxy().getContext();
        configManager = ProxyHolder.getProxy().getConfigManager();
        this.docPath = docPath;
    }

    public String getDocPath() {
        return docPath;
    }

    public void setDocPath(String docPath) {
        this.docPath = docPath;
    }

    public String getApiUrl() {
        // Plain concatenation: a host H and docPath tmallclient/hotitem.php give H directly
        // followed by that path, so any needed slash must be in one of them. With the no-arg
        // constructor, call setDocPath first.
        return (configManager.getTmsHost() + docPath).trim();
    }

    public Object syncPaser(byte[] bytes) {
        return parseTmsResponse(bytes);
    }

    @Override
    public T sendRequest() {
        ApiProperty property = new ApiProperty();

        // Every request sends the same two headers: a form-encoded UTF-8 content type and a fixed
        // user agent.
        HashMap<String, String> pcMap = new HashMap<String, String>();
        pcMap.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        pcMap.put("User-Agent", "adclient");

        property.setConnectionHeader(pcMap);

        @SuppressWarnings("unchecked")
        T t = (T) ApiRequestMgr.getInstance().syncConnect(this, property);
        return t;
    }

    protected abstract T parseTmsResponse(byte[] bytes);
}
