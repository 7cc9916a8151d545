// Stand-in for the dynamic-page engine (com.taobao.weapp, not served; obfuscated engine class
// com.taobao.weapp.d). It keeps a data pool and renders a page protocol into native views with the
// registered components. A protocol is JSON {"view": node}, a node being {"type": registered component
// type, "styleBinding": {style: literal or data-pool path}, "dataBinding": {name: literal or path},
// "events": {"click": [{"type": action type, "param": {..}}]}, "subViews": [nodes]}; a path such as
// "$.items" or "items.0.title" is read from the data pool. Pages named by asyncRenderWithPageName are
// asked for through the network adapter (the page-view API) and cached by page name; a failure is
// reported to the state listener as PROTOCOL_REQUEST_START, an unreadable protocol as
// PROTOCOL_PARSE_START. Listeners are called on the main thread.
package com.taobao.weapp;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weapp.adapter.WeAppCacheAdapter;
import com.taobao.weapp.adapter.WeAppImageDownloadAdapter;
import com.taobao.weapp.adapter.WeAppNetworkRequestAdapter;
import com.taobao.weapp.adapter.WeAppUserTrackAdapter;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.data.network.WeAppRequest;
import com.taobao.weapp.data.network.WeAppRequestListener;
import com.taobao.weapp.data.network.WeAppResponse;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class d {
    protected final Activity context;
    protected boolean rendered;
    protected String bizType;
    protected WeAppStateListener stateListener;
    protected WeAppImageDownloadAdapter imageDownloadAdapter;
    protected WeAppCacheAdapter cacheAdapter;
    protected WeAppNetworkRequestAdapter networkRequestAdapter;
    private final Map<String, Object> dataPool = new ConcurrentHashMap<String, Object>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private WeAppComponent root;
    private FrameLayout rootView;
    private boolean destroyed;

    public d(Activity context) {
        this.context = context;
    }

    public void setModuleName(String name) {
    }

    public void setBizType(String type) {
        bizType = type;
    }

    public void setStateListener(WeAppStateListener listener) {
        stateListener = listener;
    }

    public void setImageDownloadAdapter(WeAppImageDownloadAdapter adapter) {
        imageDownloadAdapter = adapter;
    }

    public WeAppImageDownloadAdapter getImageDownloadAdapter() {
        return imageDownloadAdapter;
    }

    public void setCacheAdapter(WeAppCacheAdapter adapter) {
        cacheAdapter = adapter;
    }

    public void setUserTrackAdapter(WeAppUserTrackAdapter adapter) {
    }

    public void setNetworkRequestAdapter(WeAppNetworkRequestAdapter adapter) {
        networkRequestAdapter = adapter;
    }

    // ---- data pool

    public void putAllToDataPool(Map<String, Object> data) {
        if (data != null) {
            for (Map.Entry<String, Object> e : data.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    dataPool.put(e.getKey(), e.getValue());
                }
            }
        }
    }

    /** A top-level key or a path ("$.a.b", "a.0.b") into the pool; null when absent. */
    public Object getFromDataPool(String key) {
        return resolve(dataPool, key);
    }

    public static Object resolve(Map<String, Object> pool, String key) {
        if (key == null || pool == null) {
            return null;
        }
        String path = key.startsWith("$.") ? key.substring(2) : key;
        if (pool.containsKey(path)) {
            return pool.get(path);
        }
        Object cur = pool;
        for (String part : path.split("\\.")) {
            if (cur instanceof Map) {
                cur = ((Map<?, ?>) cur).get(part);
            } else if (cur instanceof List) {
                try {
                    cur = ((List<?>) cur).get(Integer.parseInt(part));
                } catch (RuntimeException e) {
                    return null;
                }
            } else {
                return null;
            }
            if (cur == null) {
                return null;
            }
        }
        return cur;
    }

    public void setImageResource(ImageView view, int resId) {
        if (view != null && resId != 0) {
            view.setImageResource(resId);
        }
    }

    // ---- rendering

    public void asyncRenderWithPageName(final String pageName, Map<String, String> assets, Map<String, Object> data) {
        putAllToDataPool(data);
        final String cacheKey = pageName + "_page";
        Object cached = cacheAdapter == null ? null : cacheAdapter.getFromMemoryCache(cacheKey);
        if (cached == null && cacheAdapter != null) {
            cached = cacheAdapter.getFromPersistedCache(cacheKey);
        }
        if (cached instanceof String) {
            renderProtocol((String) cached, true);
            return;
        }
        i reg = i.getInstance();
        if (networkRequestAdapter == null || reg.pageViewApi == null) {
            reportException(WeAppStateEnum.PROTOCOL_REQUEST_START, "no page protocol source for " + pageName, false);
            return;
        }
        WeAppRequest request = new WeAppRequest();
        request.apiName = reg.pageViewApi;
        request.apiVersion = reg.pageViewApiVersion;
        request.requestType = cacheKey.hashCode();
        request.paramMap = new HashMap<String, Serializable>();
        request.paramMap.put("pageName", pageName);
        if (bizType != null) {
            request.paramMap.put("bizType", bizType);
        }
        boolean sent = networkRequestAdapter.sendRequest(new WeAppRequestListener() {
            @Override
            public void onSuccess(int requestType, Object requestContext, WeAppResponse response) {
                String json = response == null ? null : response.getJsonData();
                if (json == null) {
                    reportException(WeAppStateEnum.PROTOCOL_REQUEST_START, "empty page protocol", false);
                    return;
                }
                if (cacheAdapter != null) {
                    cacheAdapter.putMemoryCache(cacheKey, json, 600);
                    cacheAdapter.putPersistedCache(cacheKey, json, 600);
                }
                renderProtocol(json, false);
            }

            @Override
            public void onError(int requestType, Object requestContext, WeAppResponse response) {
                reportException(WeAppStateEnum.PROTOCOL_REQUEST_START,
                        response == null ? "request failed" : response.getErrorCode() + " " + response.getErrorMsg(), false);
            }
        }, request);
        if (!sent) {
            reportException(WeAppStateEnum.PROTOCOL_REQUEST_START, "request not sent", false);
        }
    }

    public void renderWithProtocol(String protocol, Map<String, Object> data) {
        putAllToDataPool(data);
        renderProtocol(protocol, false);
    }

    private void renderProtocol(String protocol, final boolean fromCache) {
        final WeAppComponentDO parsed;
        try {
            JSONObject json = JSON.parseObject(protocol);
            JSONObject view = json == null ? null : (json.containsKey("view") ? json.getJSONObject("view") : json);
            parsed = view == null ? null : WeAppComponentDO.fromJson(view);
        } catch (RuntimeException e) {
            reportException(WeAppStateEnum.PROTOCOL_PARSE_START, "bad protocol: " + e.getMessage(), fromCache);
            return;
        }
        if (parsed == null || parsed.type == null) {
            reportException(WeAppStateEnum.PROTOCOL_PARSE_START, "protocol has no view", fromCache);
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                rootView = new FrameLayout(context);
                root = createComponent(parsed, rootView, null);
                if (root == null) {
                    reportException(WeAppStateEnum.PROTOCOL_PARSE_START, "unknown component " + parsed.type, fromCache);
                    return;
                }
                rootView.addView(root.getView());
                rendered = true;
                if (stateListener != null) {
                    stateListener.onAsyncRenderFinish(d.this, rootView);
                }
            }
        });
    }

    /** Builds the registered component for a node (null when its type is not registered). */
    public WeAppComponent createComponent(WeAppComponentDO node, View parent, Map<String, Object> dataSource) {
        Class<? extends WeAppComponent> type = i.getInstance().getComponent(node.type);
        if (type == null) {
            return null;
        }
        try {
            Constructor<? extends WeAppComponent> c = type.getConstructor(Activity.class, WeAppComponentDO.class,
                    View.class, d.class, Map.class);
            return c.newInstance(context, node, parent, this, dataSource);
        } catch (Exception e) {
            android.util.Log.e("WeApp", "component " + node.type + " failed", e);
            return null;
        }
    }

    /** Binds the data pool to the rendered page again. */
    public void refresh() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (root != null && !destroyed) {
                    root.refresh();
                }
            }
        });
    }

    void reportException(final WeAppStateEnum state, final String message, final boolean hasCache) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null && !destroyed) {
                    stateListener.onException(d.this, state, message, hasCache);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        if (networkRequestAdapter != null) {
            networkRequestAdapter.destroy();
        }
        if (imageDownloadAdapter != null) {
            imageDownloadAdapter.destroy();
        }
        root = null;
        rootView = null;
    }
}
