/*
 * Base for home-page requests. It builds a URL from the config manager's host, a document path and
 * query parameters, then sends it synchronously through ApiRequestMgr with form-encoded headers.
 * Subclasses choose the response type T and supply parseBytes, which syncPaser forwards to.
 * Context and config manager are read from ProxyHolder in the constructor, so the proxy must be
 * ready before any request is created.
 */
package com.tmall.wireless.plugin.network.home;

import android.content.Context;
import android.taobao.apirequest.ApiProperty;
import android.taobao.apirequest.ApiRequestMgr;
import android.taobao.apirequest.ConnectorHelper;

import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.network.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页Request基类
 */
public abstract class HomeRequestBase<T extends HomeResponseBase> extends BaseRequest implements ConnectorHelper {

    /**
     * A name passed to addParam a second time replaces its earlier value.
     */
    private Map<String, String> params = new HashMap<String, String>();

    private String docPath;

    private ITMConfigurationManager configManager;

    private Context context;

    /**
     * Lives as long as the request, so the POST flag and headers carry over between sendRequest
     * calls.
     */
    private ApiProperty apiProperty = new ApiProperty();


    public HomeRequestBase() {
        init(null);
    }

    public HomeRequestBase(String docPath) {
        init(docPath);
    }

    private void init(String docPath) {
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

    public void setPropertyPost(boolean isPost) {
        if (isPost) {
            apiProperty.setPost(true);
        } else {
            apiProperty.setPost(false);
        }
    }

    public String getApiUrl() {
        // Example: host H, docPath /list and params a=1, b=2 give H/list?a=1&b=2. The pairs follow
        // HashMap iteration order rather than call order, and values are appended as given. A null
        // docPath becomes the text null.
        String url = configManager.getTmallHost() + docPath;
        boolean isFirst = true;
        for (String key : params.keySet()) {
            if (isFirst) {
                url += "?";
                isFirst = false;
            } else {
                url += "&";
            }

            url += key + "=" + params.get(key);
        }

        url = url.trim();
        return url;
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    public Object syncPaser(byte[] data) {
        return parseBytes(data);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T sendRequest() {
        Map header = new HashMap();
        header.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        header.put("User-Agent", "adclient");
        apiProperty.setInputConnectionHeader(header);
        T response = (T) ApiRequestMgr.getInstance().syncConnect(this, apiProperty);
        return response;
    }

}
