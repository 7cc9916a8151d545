/*
 * A linear layout component that routes foreach handling through TMSearchWeAppForeachManager, so
 * the views added by a foreach are not left flagged as foreach subviews.
 */
package com.tmall.wireless.module.search.weapp.custom;

import android.app.Activity;
import android.view.View;

import com.taobao.weapp.component.defaults.WeAppLinearLayout;
import com.taobao.weapp.d;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.Map;

public class TMSearchWeappLinearLayout extends WeAppLinearLayout {
    public TMSearchWeappLinearLayout(Activity paramActivity, WeAppComponentDO paramWeAppComponentDO, View paramView, d paramWeAppEngine,
                                     Map<String, Object> paramMap) {
        super(paramActivity, paramWeAppComponentDO, paramView, paramWeAppEngine, paramMap);
    }

    protected void doForeach() {
        // The manager is created on the first call and reused afterwards, so each layout keeps a
        // single instance.
        if (mForeachManager == null)
            mForeachManager = new TMSearchWeAppForeachManager(this);
        mForeachManager.doForeach();
    }
}
