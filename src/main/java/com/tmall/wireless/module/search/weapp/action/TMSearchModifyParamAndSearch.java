/*
 * Handles a WeApp action that re-runs a search with a URL taken from page data. The action's "url"
 * parameter is a data-pool key, not the URL itself. The pooled value must be a String, which is
 * sent to the engine as message 2 when the engine implements ITMSearchWeAppListener.
 */
package com.tmall.wireless.module.search.weapp.action;

import com.taobao.weapp.action.WeAppActionExecutor;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppActionDO;
import com.tmall.wireless.module.search.weapp.ITMSearchWeAppListener;
import com.tmall.wireless.module.search.weapp.TMSearchWeAppListenerParam;

public class TMSearchModifyParamAndSearch extends WeAppActionExecutor {
    public TMSearchModifyParamAndSearch() {
    }

    public boolean execute(WeAppComponent component, WeAppActionDO actionDO) {
        String url = null;
        boolean isSuccess = false;
        if (actionDO.param == null) {
            isSuccess = false;
        } else {
            if (actionDO.param.get("url") instanceof String) {
                String urlKey = (String) actionDO.param.get("url");
                Object urlObject = component.getDataManager().getObjectFromDataPool(urlKey);
                if (urlObject instanceof String) {
                    url = (String) urlObject;
                }
            }
        }

        // Returns true only when a message was dispatched. A missing parameter map, a non-String
        // key or value, or a non-listener engine yields false.
        if (url != null && ITMSearchWeAppListener.class.isInstance(component.getEngine())) {
            isSuccess = true;
            ITMSearchWeAppListener listener = (ITMSearchWeAppListener) component.getEngine();
            TMSearchWeAppListenerParam param = new TMSearchWeAppListenerParam();
            param.msgId = 2;
            param.url = url;
            listener.execute(param);
        }
        return isSuccess;
    }
}
