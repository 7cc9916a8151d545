/*
 * A grid view component that installs the search style binding manager and, at construction,
 * applies its horizontal and vertical item spacing to the underlying GridView through
 * TMSearchDimenUtils.dip2px.
 */
package com.tmall.wireless.module.search.weapp.custom;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import com.taobao.weapp.component.defaults.WeAppGridView;
import com.taobao.weapp.d;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;

import java.util.Map;

public class TMSearchWeappGridView extends WeAppGridView {
    public TMSearchWeAppStyleBindingManager mCustomStyleManager;

    public TMSearchWeappGridView(Activity paramActivity, WeAppComponentDO paramWeAppComponentDO, View paramView, d paramWeAppEngine,
                                 Map<String, Object> paramMap) {
        super(paramActivity, paramWeAppComponentDO, paramView, paramWeAppEngine, paramMap);

        if (GridView.class.isInstance(this.view)) {
            GridView localGridView = (GridView) this.view;
            mCustomStyleManager = new TMSearchWeAppStyleBindingManager(this);
            // Assigning it to mStyleManager makes the inherited style handling use the search
            // manager as well.
            mStyleManager = mCustomStyleManager;

            int i;
            i = (int) (this.mCustomStyleManager.getHorizontalSpacing());
            // The getters return 0 for a missing key, so this check always passes for absent keys
            // and the spacing is set from a converted 0. The cast drops fractions, so 7.8 becomes
            // 7.
            if (i >= 0) {
                localGridView.setHorizontalSpacing(TMSearchDimenUtils.dip2px(i));
            }
            i = (int) (this.mCustomStyleManager.getVerticalSpacing());
            if (i >= 0)
                localGridView.setVerticalSpacing(TMSearchDimenUtils.dip2px(i));
        }
    }
}
