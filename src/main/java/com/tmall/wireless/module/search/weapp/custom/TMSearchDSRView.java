/*
 * A WeApp component whose view is inflated from the tm_search_dsr layout resource; bindingData
 * only defers to WeAppComponent, so all binding behaviour is inherited.
 */
package com.tmall.wireless.module.search.weapp.custom;

import android.app.Activity;
import android.view.View;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.d;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.tmall.wireless.plugin.R;

import java.util.Map;

public class TMSearchDSRView extends WeAppComponent {
    public TMSearchDSRView(Activity paramActivity, WeAppComponentDO paramWeAppComponentDO, View paramView, d paramWeAppEngine, Map<String, Object> paramMap) {
        super(paramActivity, paramWeAppComponentDO, paramView, paramWeAppEngine, paramMap);
    }

    protected void initView() {
        // With a null parent, the inflater ignores the layout root's own layout parameters, and
        // the view is returned unattached.
        this.view = getContext().getLayoutInflater().inflate(R.layout.tm_search_dsr, null);
    }

    @Override
    protected void bindingData() {
        super.bindingData();
    }
}
