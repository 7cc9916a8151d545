/*
 * Binds a list-mode hot-navigation row. findView keeps the inflated root, which must be a
 * LinearLayout for the cast to succeed. bindData passes that root, with the context, the item's
 * naviHot data and the listener, to TMSearchLinearHotBuilder, which fills it.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.TMSearchLinearHotBuilder;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.plugin.R;

public class TMSearchListNavigationAdapter extends BaseItemAdapter<GoodsSearchDataObject> {

    private Context context;
    private ITMUIEventListener listener;
    private LinearLayout navigationContainer;

    public TMSearchListNavigationAdapter(Context context, ITMUIEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void findView(View convertView) {
        navigationContainer = (LinearLayout) convertView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tm_search_navigation_item_container_list;
    }

    @Override
    public void bindData(GoodsSearchDataObject bean, int position) {
        // All building of the row's content is left to the builder, which is called again on every
        // bind.
        TMSearchLinearHotBuilder.fillHotNaviViewInListMode(context, navigationContainer, bean.naviHot, listener);
    }
}
