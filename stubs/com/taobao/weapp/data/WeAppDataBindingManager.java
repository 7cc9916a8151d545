// Stand-in for the dynamic-page engine's data binding manager (com.taobao.weapp, not served): reads a
// component's bound values from its row data (foreach) and then the engine's data pool.
package com.taobao.weapp.data;

import com.taobao.weapp.adapter.WeAppImageQuality;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.d;

import java.util.Map;

public class WeAppDataBindingManager {
    protected final WeAppComponent mComponent;
    protected final Map<String, Object> dataSource;

    public WeAppDataBindingManager(WeAppComponent component, Map<String, Object> dataSource) {
        this.mComponent = component;
        this.dataSource = dataSource;
    }

    /** The value at a path ("$.a.b"), from the row data first; a path-less key reads the same way. */
    public Object getObjectFromDataPool(String key) {
        if (key == null) {
            return null;
        }
        Object v = d.resolve(dataSource, key);
        if (v == null && mComponent.getEngine() != null) {
            v = mComponent.getEngine().getFromDataPool(key);
        }
        return v;
    }

    /** The bound value of a dataBinding entry: the pool value at its path, else the literal. */
    public Object getBinding(String name) {
        Object raw = mComponent.getConfigurableViewDO().dataBinding.get(name);
        if (raw instanceof String) {
            Object v = getObjectFromDataPool((String) raw);
            return v != null ? v : (((String) raw).startsWith("$.") ? null : raw);
        }
        return raw;
    }

    public String getString(String name) {
        Object v = getBinding(name);
        return v == null ? null : v.toString();
    }

    public boolean isSharpening() {
        return Boolean.TRUE.equals(getBinding("isSharpening")) || "true".equals(getString("isSharpening"));
    }

    public boolean isClipping() {
        return Boolean.TRUE.equals(getBinding("isClipping")) || "true".equals(getString("isClipping"));
    }

    /** The project's image adapter loads one quality. */
    public WeAppImageQuality getImageQualityFromDataBinding() {
        return WeAppImageQuality.NORMAL;
    }
}
