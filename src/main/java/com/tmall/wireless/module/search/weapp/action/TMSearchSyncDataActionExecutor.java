/*
 * Collects values from the WeApp engine's data pool and broadcasts them to other search modules
 * over TMSearchEventBus. The action's "data" parameter names a pool entry that holds a map from
 * output names to further pool keys. Each of those keys is looked up, and the non-null results are
 * posted together in one ModuleSyncEvent.
 */
package com.tmall.wireless.module.search.weapp.action;

import com.taobao.weapp.action.WeAppActionExecutor;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.d;
import com.taobao.weapp.data.dataobject.WeAppActionDO;
import com.tmall.wireless.module.search.components.manager.ModuleSyncEvent;
import com.tmall.wireless.module.search.components.manager.TMSearchEventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TMSearchSyncDataActionExecutor extends WeAppActionExecutor {
    public TMSearchSyncDataActionExecutor() {
    }

    public boolean execute(WeAppComponent component, WeAppActionDO actionDO) {
        boolean isSuccess = false;
        // Reports true whenever the action has parameters, even if "data" is missing or nothing
        // gets posted.
        if (actionDO.param != null && actionDO.param.size() != 0) {
            isSuccess = true;
            Map<String, Object> param = actionDO.param;
            d engine = component.getEngine();
            if (param.get("data") instanceof String) {
                String dataKey = (String) param.get("data");

                final Map<String, Object> syncData = new HashMap<String, Object>();
                Object data = engine.getFromDataPool(dataKey);
                if (data instanceof Map) {
                    try {
                        final Map<String, Object> dataPool = (Map<String, Object>) engine
                                .getFromDataPool(dataKey);
                        Set<String> valueKeys = dataPool.keySet();
                        // Example: "data" is "sync", pool entry "sync" is {"keyword":"q.text"} and
                        // "q.text" holds "shoes", so the event carries {"keyword":"shoes"}.
                        // Entries whose pooled key or resolved value is null are dropped.
                        for (String valueKey : valueKeys) {
                            Object itemValueKey = dataPool.get(valueKey);
                            if (itemValueKey != null) {
                                String itemValueKeyStr = itemValueKey.toString();
                                Object itemValue = engine.getFromDataPool(itemValueKeyStr);
                                if (itemValue != null) {
                                    syncData.put(valueKey, itemValue);
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                if (syncData.size() > 0) {
                    ModuleSyncEvent event = new ModuleSyncEvent();
                    event.syncData = syncData;
                    // The engine's hash code tags the event with the engine that sent it.
                    event.moduleIndentifier = String.valueOf(component.getEngine().hashCode());
                    TMSearchEventBus.getBus().post(event);
                }
            }
        }
        return isSuccess;
    }
}
