/*
 * A foreach manager for containers that runs the inherited doForeach and then sets
 * isForeachSubview to false on every component description collected in mForeachAddViews, so those
 * added views no longer carry the foreach-subview flag.
 */
package com.tmall.wireless.module.search.weapp.custom;

import com.taobao.weapp.component.WeAppContainer;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.render.a;

import java.util.Iterator;

public class TMSearchWeAppForeachManager extends a {
    public TMSearchWeAppForeachManager(WeAppContainer containerComponent) {
        super(containerComponent);
    }

    @Override
    public void doForeach() {
        super.doForeach();

        Iterator iterator = mForeachAddViews.iterator();
        while (iterator.hasNext()) {
            ((WeAppComponentDO) iterator.next()).isForeachSubview = false;
        }
    }
}
