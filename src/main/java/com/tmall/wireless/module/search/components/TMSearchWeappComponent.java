/*
 * Hosts a search module rendered by a weapp engine inside a FrameLayout that bindView builds once
 * and reuses. bindData renders the page on a background task the first time; once the engine
 * reports it has rendered, bindData instead pushes the data into the engine and refreshes it. If
 * the protocol request or parse fails, the engine's state listener falls back to a protocol
 * bundled in assets, or else shows a retry view whose click calls retryBindData. When the data
 * carries global_data, the component joins the search event bus so that other modules' sync events
 * can update jsonData and trigger a re-bind. bindView must run before bindData, setPageName's
 * engine update, retryBindData or onActivityDestroy can reach the engine, and recycle leaves the
 * bus.
 */
package com.tmall.wireless.module.search.components;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.squareup.otto.Subscribe;
import com.taobao.weapp.WeAppStateEnum;
import com.taobao.weapp.d;
import com.tmall.wireless.common.datatype.OperationResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.search.components.manager.ModuleSyncEvent;
import com.tmall.wireless.module.search.components.manager.TMSearchEventBus;
import com.tmall.wireless.module.search.weapp.ITMSearchWeAppListener;
import com.tmall.wireless.module.search.weapp.TMSearchWeAppEngine;
import com.tmall.wireless.module.search.weapp.TMSearchWeAppListenerParam;
import com.tmall.wireless.module.search.weapp.TMSearchWeappProtocolAssetsManager;
import com.tmall.wireless.module.search.xutils.TMSearchHotspotCodeUtil;
import com.tmall.wireless.module.search.xutils.TMSearchJsonHelper;
import com.tmall.wireless.module.search.xutils.TMSearchLogUtil;
import com.tmall.wireless.plugin.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TMSearchWeappComponent extends TMSearchComponent {
    public static final String TAG = "WeappComponent";

    /**
     * Prefix added to page names by setPageName, so "list" becomes "search/list".
     */
    public static final String WEAPP_PATH = "search/";

    /**
     * Keeps the component from registering on the event bus twice; recycle clears it only after a
     * successful unregister.
     */
    private boolean hasRegisterBus = false;
    /**
     * Set when the assets fallback starts and never cleared in this class, so the fallback renders
     * at most once per instance.
     */
    private boolean hasBindWithAssetsJson = false;
    TMSearchWeAppEngine weAppEngine;
    String pageName;
    JSONObject jsonData;
    View refreshView;

    public void setPageName(String pageName) {
        // pageName keeps the prefixed form for rendering and logs, but the engine gets the bare
        // name. Before bindView the engine is null, so only pageName is stored.
        this.pageName = WEAPP_PATH.concat(pageName);
        if (weAppEngine != null) {
            weAppEngine.setModuleName(pageName);
        }
    }

    @Override
    public View bindView(final Context context, ITMUIEventListener listener) {
        // Later calls return the cached container, so the engine, state listener and retry view
        // are created only once.
        if (mContentView != null) {
            return mContentView;
        }

        super.bindView(context, listener);

        // mContext is cast to TMActivity here, so it must be one.
        weAppEngine = new TMSearchWeAppEngine((TMActivity) mContext, weappListener);

        final FrameLayout layout = new FrameLayout(context);
        mContentView = layout;
        // 0x00FFFFFF: white with zero alpha
        mContentView.setBackgroundColor(16777215);

        weAppEngine.setStateListener(new TMSearchWeAppEngine.TMSearchWeAppStateListener() {
            @Override
            public void onAsyncRenderFinish(d engine, View rendedView) {

                // unwrap the rendered content from its FrameLayout container
                if (FrameLayout.class.isInstance(rendedView)) {
                    try {
                        FrameLayout fl = (FrameLayout) rendedView;
                        View child = fl.getChildAt(0);
                        fl.removeAllViews();
                        rendedView = child;
                    } catch (Exception e) {

                    }
                }

                // Old content and any retry view are removed so that only the latest render is
                // shown.
                while (layout.getChildCount() > 0) {
                    layout.removeViewAt(0);
                }
                if (rendedView != null) {
                    layout.addView(rendedView);
                }
            }

            @Override
            public void onException(d engine, WeAppStateEnum state, String detailExceptionMsg, boolean hasCache) {

                // A failed request falls back only when there is no cached data; with a cache it
                // is only logged.
                if (state == WeAppStateEnum.PROTOCOL_REQUEST_START) {
                    // 1.没有本地数据，且网络请求失败，使用assetsJson数据
                    // 2.没有本地数据，且没有assetsJson文件，使用刷新按钮
                    if (!hasCache) {
                        if (!retryBindDataWithAssetsJson()) {
                            addRetryView();
                        }
                    }
                }

                // A parse failure falls back whether or not there is a cache.
                if (state == WeAppStateEnum.PROTOCOL_PARSE_START) {
                    // 1.协议解析失败，使用assetsJson数据
                    // 2.协议解析失败，且没有assetsJson文件，使用刷新按钮
                    if (!retryBindDataWithAssetsJson()) {
                        addRetryView();
                    }
                }

                StringBuilder logContent = new StringBuilder();
                logContent.append("weapp render() exception.")
                        .append(" pageName=")
                        .append(pageName)
                        .append(" detailExceptionMsg=")
                        .append(detailExceptionMsg)
                        .append(" hasCache=")
                        .append(hasCache);
                TMSearchLogUtil.e("search.searchitems", logContent.toString());
            }

            // The button and progress bar are reset because the click handler swaps them;
            // refreshView must already be inflated when this runs.
            private void addRetryView() {
                while (layout.getChildCount() > 0) {
                    layout.removeViewAt(0);
                }
                refreshView.findViewById(R.id.tm_search_weapp_reload_button).setVisibility(View.VISIBLE);
                refreshView.findViewById(R.id.tm_search_weapp_reload_progress_bar).setVisibility(View.GONE);
                layout.addView(refreshView);
            }
        });

        refreshView = LayoutInflater.from(context).inflate(R.layout.tm_search_weapp_refresh_on_load_fail_layout, null);
        refreshView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reloads with the last stored jsonData. The progress bar stays up until the next
                // render replaces the container or the retry view is added again.
                retryBindData();
                refreshView.findViewById(R.id.tm_search_weapp_reload_button).setVisibility(View.GONE);
                refreshView.findViewById(R.id.tm_search_weapp_reload_progress_bar).setVisibility(View.VISIBLE);
            }
        });
        return mContentView;
    }

    @Override
    public int bindData(final JSONObject jsonData) {
        // The data is stored even when it is null, so a later retry uses exactly what was last
        // bound.
        this.jsonData = jsonData;
        if (jsonData != null) {
            try {
                if (!weAppEngine.isRendered()) {
                    // The page name is mapped under both "page" and "*".
                    final Map<String, String> assetsMap = new HashMap<String, String>();
                    assetsMap.put("page", pageName);
                    assetsMap.put("*", pageName);
                    AsyncTask<Void, Void, Void> renderTask = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... params) {
                            if (weAppEngine != null) {
                                try {

                                    // The push/pop pair brackets the render. If the render throws,
                                    // the exception is swallowed and popProcess does not run.
                                    TMSearchHotspotCodeUtil.pushProcess(TMSearchHotspotCodeUtil.Page.Search,
                                            "zWeappTrigger");
                                    weAppEngine.asyncRenderWithPageName(pageName, assetsMap, jsonData);
                                    TMSearchHotspotCodeUtil.popProcess(TMSearchHotspotCodeUtil.Page.Search,
                                            "zWeappTrigger");
                                } catch (Exception e) {

                                }
                            }
                            return null;
                        }
                    };
                    renderTask.execute();
                } else {
                    TMSearchHotspotCodeUtil.pushProcess(TMSearchHotspotCodeUtil.Page.Search,
                            "zWeappRefresh");
                    // After the first render, updates run on the calling thread: the new data is
                    // merged into the engine's pool and then refreshed.
                    weAppEngine.putAllToDataPool(jsonData);
                    weAppEngine.refresh();
                    TMSearchHotspotCodeUtil.popProcess(TMSearchHotspotCodeUtil.Page.Search,
                            "zWeappRefresh");
                }

                // 注册模块之间的数据联动事件
                JSONObject globalData = jsonData.getJSONObject("global_data");
                // Only a non-empty global_data needs bus events, since onModuleSyncEvent relies on
                // this same mapping.
                if (globalData != null && globalData.size() > 0) {
                    if (!hasRegisterBus) {
                        try {
                            TMSearchEventBus.getBus().register(this);
                            hasRegisterBus = true;
                        } catch (Exception e) {

                            StringBuilder logContent = new StringBuilder();
                            logContent.append("weapp register eventBus exception.").append(" pageName=")
                                    .append(pageName);
                            TMSearchLogUtil.e("search.searchitems", logContent.toString(), e);
                            e.getMessage();
                        }
                    }
                }

                // Returns 1 on success, and 0 for null data or any exception during binding.
                return 1;
            } catch (Exception e) {

                StringBuilder logContent = new StringBuilder();
                logContent.append("weapp bindData() exception.").append(" pageName=").append(pageName);
                TMSearchLogUtil.e("search.searchitems", logContent.toString(), e);
            }
        }
        return 0;
    }

    /**
     * Resets the engine, then binds the stored data again. If no data was ever bound, bindData
     * returns 0 and nothing renders.
     */
    public void retryBindData() {
        weAppEngine.resetEngine();
        bindData(jsonData);
    }

    /**
     * The fallback needs all of these: the assets manager holds a protocol for mComponentName,
     * that protocol is non-empty, and jsonData is not null. It then resets the engine and renders
     * that protocol on a background task.
     */
    public boolean retryBindDataWithAssetsJson() {
        if (!hasBindWithAssetsJson) {
            TMSearchWeappProtocolAssetsManager assetsMgr = TMSearchWeappProtocolAssetsManager.getInstance();
            if (assetsMgr != null) {
                if (assetsMgr.contains(mComponentName)) {
                    final String protocolJson = assetsMgr.getProtocol(mComponentName);
                    if (!TextUtils.isEmpty(protocolJson)) {
                        if (jsonData != null) {
                            hasBindWithAssetsJson = true;
                            AsyncTask<Void, Void, Void> renderTask = new AsyncTask<Void, Void, Void>() {

                                @Override
                                protected Void doInBackground(Void... params) {

                                    if (weAppEngine != null) {
                                        weAppEngine.resetEngine();
                                        weAppEngine.renderWithProtocol(protocolJson, jsonData);
                                    }
                                    return null;
                                }
                            };
                            renderTask.execute();
                        }
                    }
                }
            }
        }

        // Returns true if the fallback started now or on an earlier call. A later failure then
        // adds no retry view and does not render again.
        return hasBindWithAssetsJson;
    }

    /**
     * Message id 1 is forwarded as an open-URL trigger and id 2 as modify-parameters-and-search.
     * Any other id, a null param or no listener gives null.
     */
    ITMSearchWeAppListener weappListener = new ITMSearchWeAppListener() {

        @Override
        public OperationResult execute(TMSearchWeAppListenerParam param) {
            OperationResult rst = null;
            if (mListener != null) {
                if (param != null) {
                    switch (param.msgId) {

                        case 1:
                            rst = mListener.onTrigger(TMSearchCmMessage.CM_MSG_WEAPP_OPEN_URL_ACTION.ordinal(), param);
                            break;
                        case 2:
                            rst = mListener.onTrigger(TMSearchCmMessage.CM_MSG_WEAPP_MODIFY_PARAM_AND_SEARCH.ordinal(),
                                    param);
                            break;
                    }
                }
            }
            return rst;
        }
    };

    @Override
    public String getComponentIdentifier() {

        // The engine's hash code identifies this instance, so onModuleSyncEvent can recognise
        // events it sent itself.
        return weAppEngine != null ? String.valueOf(weAppEngine.hashCode()) : super.getComponentIdentifier();
    }

    @Subscribe
    public void onModuleSyncEvent(ModuleSyncEvent event) {
        // global_data maps shared names to paths in jsonData. For example, if it maps "q" to path
        // p and the event carries q = "x", then "x" is written into jsonData at p. Names the event
        // does not carry are left unchanged.
        if (event != null && event.syncData != null) {
            if (jsonData != null) {
                Map<String, Object> data = event.syncData;
                JSONObject globalData = jsonData.getJSONObject("global_data");
                if (data.size() != 0 && globalData != null && globalData.size() != 0) {
                    boolean hasUpdateData = false;
                    Iterator<String> dataIterator = globalData.keySet().iterator();
                    while (dataIterator.hasNext()) {
                        try {
                            String dataName = dataIterator.next();
                            if (data.containsKey(dataName)) {
                                // A value that is not a String throws ClassCastException here. The
                                // catch skips only that entry and the loop goes on.
                                String dataPathKey = (String) globalData.get(dataName);

                                Object dataValue = data.get(dataName);
                                TMSearchJsonHelper.putData(jsonData, dataPathKey, dataValue);
                                hasUpdateData = true;
                            }
                        } catch (Exception e) {

                        }
                    }

                    if (hasUpdateData) {
                        // The data is updated in every case, but only an event from another module
                        // causes a rebind.
                        if (!getComponentIdentifier().equals(event.moduleIndentifier)) {
                            // 不是本模块发出的变更通知，则刷新一下数据
                            retryBindData();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void recycle() {

        // The flag prevents an unregister without a matching register. On failure the flag stays
        // true and the error is logged.
        if (hasRegisterBus) {
            try {
                TMSearchEventBus.getBus().unregister(this);
                hasRegisterBus = false;
            } catch (Exception e) {

                StringBuilder logContent = new StringBuilder();
                logContent.append("weapp unregister eventBus exception.").append(" pageName=").append(pageName);
                TMSearchLogUtil.e("search.searchitems", logContent.toString(), e);
                e.getMessage();
            }
        }

        super.recycle();
    }

    @Override
    public void onActivityDestroy() {
        // The engine is created in bindView, so this needs bindView to have run.
        weAppEngine.destroy();

    }
}
