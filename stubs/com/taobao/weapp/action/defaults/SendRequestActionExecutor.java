// Stand-in for the dynamic-page engine's "sendRequest" action (com.taobao.weapp, not served): sends the
// action's API call through the engine's network adapter, marked with a SendRequestActionContext.
package com.taobao.weapp.action.defaults;

import com.taobao.weapp.action.WeAppActionExecutor;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppActionDO;
import com.taobao.weapp.data.network.WeAppRequest;
import com.taobao.weapp.data.network.WeAppRequestListener;
import com.taobao.weapp.data.network.WeAppResponse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SendRequestActionExecutor extends WeAppActionExecutor {

    /** Marks a request that an action (a user's tap) started. */
    public static class SendRequestActionContext {
        public final WeAppComponent component;
        public final WeAppActionDO action;

        public SendRequestActionContext(WeAppComponent component, WeAppActionDO action) {
            this.component = component;
            this.action = action;
        }
    }

    @Override
    public boolean execute(WeAppComponent component, WeAppActionDO action) {
        if (component.getEngine() == null || component.getEngine().getNetworkRequestAdapter() == null) {
            return false;
        }
        WeAppRequest r = new WeAppRequest();
        r.apiName = action.getParamString("apiName", component);
        r.apiVersion = action.getParamString("apiVersion", component);
        r.needLogin = "true".equals(action.getParamString("needLogin", component));
        r.requestContext = new SendRequestActionContext(component, action);
        r.paramMap = new HashMap<String, Serializable>();
        Object params = action.param == null ? null : action.param.get("params");
        if (params instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) params).entrySet()) {
                Object v = e.getValue() instanceof String
                        ? action.getParamWithRealKey((String) e.getValue(), component) : e.getValue();
                if (v instanceof Serializable) {
                    r.paramMap.put(String.valueOf(e.getKey()), (Serializable) v);
                }
            }
        }
        if (r.apiName == null) {
            return false;
        }
        return component.getEngine().getNetworkRequestAdapter().sendRequest(new WeAppRequestListener() {
            @Override
            public void onSuccess(int requestType, Object requestContext, WeAppResponse response) {
            }

            @Override
            public void onError(int requestType, Object requestContext, WeAppResponse response) {
            }
        }, r);
    }
}
