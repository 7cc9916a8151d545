// Stand-in for the dynamic-page engine's container component (com.taobao.weapp, not served): builds child
// components from the node's subViews, and from a "foreach" data binding (a list in the data pool)
// one copy of the subViews per row.
package com.taobao.weapp.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.weapp.d;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.render.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WeAppContainer extends WeAppComponent {
    protected a mForeachManager;
    protected List<WeAppComponent> mChildren;

    public WeAppContainer(Activity activity, WeAppComponentDO componentDO, View parentView, d engine,
                          Map<String, Object> dataSource) {
        super(activity, componentDO, parentView, engine, dataSource);
    }

    protected void doForeach() {
        if (mForeachManager == null) {
            mForeachManager = new a(this);
        }
        mForeachManager.doForeach();
    }

    /** The child nodes: the foreach copies when the node has a foreach binding, else its subViews. */
    protected List<WeAppComponentDO> childNodes() {
        if (configurableViewDO.dataBinding.containsKey("foreach")) {
            doForeach();
            return mForeachManager.getForeachViews();
        }
        return configurableViewDO.subViews;
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        mChildren = new ArrayList<WeAppComponent>();
        for (WeAppComponentDO node : childNodes()) {
            WeAppComponent c = engine.createComponent(node, view, null);
            if (c != null) {
                mChildren.add(c);
            }
        }
        addChildViews();
    }

    /** Puts the children's views in this view (a ViewGroup). */
    protected void addChildViews() {
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            g.removeAllViews();
            for (WeAppComponent c : mChildren) {
                g.addView(c.getView());
            }
        }
    }
}
