/*
 * Fills a waterfall cell with a dynamic component taken from a shared pool by module name.
 * bindData works out the height from the module bean and empties the placeholder frame. It then
 * either attaches the component's content view at that height, or, when the height is not positive
 * or no component exists, collapses the cell to zero height. This relies on findView having stored
 * the FrameLayout root first.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.module.search.components.TMSearchComponent;
import com.tmall.wireless.module.search.components.beans.CmSrpModuleBean;
import com.tmall.wireless.module.search.components.manager.TMSearchComponentPool;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.plugin.R;

public class TMSearchWaterfallDynamicComponentAdapter extends BaseItemAdapter<GoodsSearchDataObject> {
	private TMSearchComponentPool componentPool;

	private FrameLayout placeHolder;
	private int picWidth;

	public TMSearchWaterfallDynamicComponentAdapter(Context context, TMSearchComponentPool componentPool) {
		super();
		this.componentPool = componentPool;
		// This uses the same two-column width formula as the activity card, but with the
		// default_margin dimension.
		picWidth = (ScreenUtil.getScreenWidth() - context.getResources().getDimensionPixelSize(
				R.dimen.tm_search_dimen_default_margin) * 3) / 2;
	}

	@Override
	public void findView(View convertView) {
		// The placeholder is only captured when the inflated root is a FrameLayout, which bindData
		// needs.
		if (convertView instanceof FrameLayout) {
			placeHolder = (FrameLayout) convertView;
			placeHolder.setBackgroundResource(R.drawable.tm_search_component_grid_dynamic_placeholder);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.tm_search_dynamic_component_item_container;
	}

	@Override
	public void bindData(GoodsSearchDataObject item, int position) {
		CmSrpModuleBean moduleBean = item.srpModule;
		int heightDecided = 0;
		// The height is a term scaled from a 320-wide baseline plus a share of the column width.
		// For example, screen 1080, heightWaterflow 40, picWidth 500 and ratio 0.5 give 135 + 250
		// = 385. A negative value for either keeps the height at 0, so the cell collapses.
		if (moduleBean.heightWaterflow >= 0 && moduleBean.ratioWaterflow >= 0) {
			heightDecided = (int) (ScreenUtil.getScreenWidth() * moduleBean.heightWaterflow / 320.0F + picWidth
					* moduleBean.ratioWaterflow);
		}

		// All children are cleared first, so the cell holds at most the single view added below.
		while (placeHolder.getChildCount() > 0) {
			placeHolder.removeViewAt(0);
		}
		TMSearchComponent myComponent = componentPool.getComponentByName(moduleBean.moduleNameWaterflow);
		if (heightDecided > 0 && myComponent != null) {
			myComponent.bindData(moduleBean.data);

			View contentView = myComponent.getContentView();
			if (FrameLayout.LayoutParams.class.isInstance(contentView.getLayoutParams())) {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
				if (params.height != heightDecided) {
					params.height = heightDecided;
					contentView.setLayoutParams(params);
				}
			} else {
				contentView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,  heightDecided));
			}
			placeHolder.addView(contentView);
			// WRAP_CONTENT is restored only when an earlier bind collapsed this holder to height
			// 0.
			RecyclerView.LayoutParams holderParams = (RecyclerView.LayoutParams) placeHolder.getLayoutParams();
			if (holderParams.height == 0) {
				holderParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
				placeHolder.setLayoutParams(holderParams);
			}
		} else {
			if (myComponent != null) {
				myComponent.recycle();
			}
			// A zero height hides the cell while keeping its position in the RecyclerView.
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) placeHolder.getLayoutParams();
			params.height = 0;
			placeHolder.setLayoutParams(params);
		}
	}
}
