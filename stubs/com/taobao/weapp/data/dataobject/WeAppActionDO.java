// Stand-in for the dynamic-page engine's action (com.taobao.weapp, not served): an action type and its
// parameters, whose values may be data-pool paths.
package com.taobao.weapp.data.dataobject;

import com.taobao.weapp.component.WeAppComponent;

import java.util.Map;

public class WeAppActionDO implements java.io.Serializable {
    public String type;
    public Map<String, Object> param;

    /** The value of the parameter, read from the data pool when it names a path there. */
    public Object getParam(String key, WeAppComponent component) {
        if (param == null) {
            return null;
        }
        Object raw = param.get(key);
        return raw instanceof String ? getParamWithRealKey((String) raw, component) : raw;
    }

    public String getParamString(String key, WeAppComponent component) {
        Object v = getParam(key, component);
        if (v == null) {
            return null;
        }
        return v instanceof String ? (String) v : com.alibaba.fastjson.JSON.toJSONString(v);
    }

    /** The data-pool value at the path, or the text itself when the pool holds nothing there. */
    public Object getParamWithRealKey(String key, WeAppComponent component) {
        Object v = component == null ? null : component.getDataManager().getObjectFromDataPool(key);
        return v != null ? v : key;
    }
}
