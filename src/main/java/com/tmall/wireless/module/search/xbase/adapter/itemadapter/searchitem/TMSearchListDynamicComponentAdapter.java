/*
 * Hosts a named dynamic component inside a FrameLayout row in list mode. findView keeps the
 * inflated FrameLayout as the placeholder. bindData computes a height from the item's srpModule,
 * empties the placeholder, and then either binds the pooled component's data and adds its content
 * view at that height, or recycles the component and collapses the row to height zero.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.module.search.components.TMSearchComponent;
import com.tmall.wireless.module.search.components.beans.CmSrpModuleBean;
import com.tmall.wireless.module.search.components.manager.TMSearchComponentPool;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.plugin.R;

public class TMSearchListDynamicComponentAdapter extends BaseItemAdapter<GoodsSearchDataObject> {

    private TMSearchComponentPool componentPool;
    private int screenWidth;
    private FrameLayout placeHolder;

    public TMSearchListDynamicComponentAdapter(Context context, TMSearchComponentPool componentPool) {
        this.componentPool = componentPool;
        this.screenWidth = ScreenUtil.getScreenWidth();
    }

    @Override
    public void findView(View convertView) {
        if (convertView instanceof FrameLayout) {
            placeHolder = (FrameLayout) convertView;
            placeHolder.setBackgroundResource(R.drawable.tm_search_component_list_dynamic_placeholder);
        }
    }

    public int getLayoutId() {
        return R.layout.tm_search_dynamic_component_item_container_list;
    }

    @Override
    public void bindData(GoodsSearchDataObject bean, int position) {
        CmSrpModuleBean cmSrpModuleBean = bean.srpModule;
        int h = 0;
        if (cmSrpModuleBean.heightList >= 0 && cmSrpModuleBean.ratioList >= 0) {
            // The height scales heightList from a 320-wide design to the screen and adds ratioList
            // times the screen width. With screen width 640, heightList 100 and ratioList 0, h is
            // 100 * 640 / 320 = 200. A negative value in either field keeps h at 0.
            h = (int) (cmSrpModuleBean.heightList * screenWidth / 320.0F + screenWidth * cmSrpModuleBean.ratioList);
        }

        int childCount = placeHolder.getChildCount();
        // Removes the child at index 0 childCount times, clearing whatever component an earlier
        // bind added before a new one goes in.
        while (childCount-->0)
            placeHolder.removeViewAt(0);

        TMSearchComponent component = componentPool.getComponentByName(cmSrpModuleBean.moduleNameList);
        if (h > 0 && component != null) {
            component.bindData(cmSrpModuleBean.data);
            // Existing FrameLayout params are edited in place and set again only when the height
            // differs; any other params are replaced with full-width params of height h.
            if (FrameLayout.LayoutParams.class.isInstance(component.getContentView().getLayoutParams())) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)(component.getContentView().getLayoutParams());
                if (layoutParams.height != h) {
                    layoutParams.height = h;
                    component.getContentView().setLayoutParams(layoutParams);
                }
            } else {
                component.getContentView().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
            }
            placeHolder.addView(component.getContentView());
            ViewGroup.LayoutParams holderParams = placeHolder.getLayoutParams();
            // A height of 0 left by the collapse branch is reset to WRAP_CONTENT so a reused row
            // shows again.
            if (holderParams != null && holderParams.height == 0) {
                holderParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                placeHolder.setLayoutParams(holderParams);
            }
        } else {
            if (component != null) {
                component.recycle();
            }
            // The cast requires RecyclerView layout params on the placeholder; height 0 hides the
            // row while it keeps its position.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) placeHolder.getLayoutParams();
            layoutParams.height = 0;
            placeHolder.setLayoutParams(layoutParams);
        }
    }
}
