// Stand-in for the dynamic-page engine's obfuscated foreach manager com.taobao.weapp.render.a (not served):
// for a container whose node binds "foreach" to a list, one copy of its subViews per row, each copy
// reading that row's values.
package com.taobao.weapp.render;

import com.taobao.weapp.component.WeAppContainer;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a {
    protected final WeAppContainer mContainer;
    protected List<WeAppComponentDO> mForeachAddViews = new ArrayList<WeAppComponentDO>();

    public a(WeAppContainer container) {
        this.mContainer = container;
    }

    @SuppressWarnings("unchecked")
    public void doForeach() {
        mForeachAddViews.clear();
        WeAppComponentDO node = mContainer.getConfigurableViewDO();
        Object list = mContainer.getDataManager().getBinding("foreach");
        if (!(list instanceof List)) {
            return;
        }
        for (Object row : (List<Object>) list) {
            Map<String, Object> data;
            if (row instanceof Map) {
                data = (Map<String, Object>) row;
            } else {
                data = new HashMap<String, Object>();
                data.put("item", row);
            }
            for (WeAppComponentDO sub : node.subViews) {
                mForeachAddViews.add(sub.copyFor(data));
            }
        }
    }

    public List<WeAppComponentDO> getForeachViews() {
        return mForeachAddViews;
    }
}
