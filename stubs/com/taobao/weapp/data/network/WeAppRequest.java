// Stand-in for the dynamic-page engine's request (com.taobao.weapp, not served).
package com.taobao.weapp.data.network;

import java.io.Serializable;
import java.util.Map;

public class WeAppRequest {
    public String apiName;
    public String apiVersion;
    public boolean needLogin;
    public boolean needCache;
    public Object requestContext;
    public int requestType;
    public Class<?> responseClass;
    public Map<String, Serializable> paramMap;
}
