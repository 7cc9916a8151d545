/*
 * Shows a hot-navigation row in waterfall mode. The inflated root is itself the container, and
 * bindData hands it, together with the item's naviHot data, the context and the event listener, to
 * TMSearchLinearHotBuilder to fill.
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

public class TMSearchWaterfallNavigationAdapter extends BaseItemAdapter<GoodsSearchDataObject> {

	private LinearLayout navigationContainer;

	private Context context;
	private ITMUIEventListener listener;

	public TMSearchWaterfallNavigationAdapter(Context context, ITMUIEventListener listener) {
		super();

		this.context = context;
		this.listener = listener;
	}

	@Override
	public void findView(View convertView) {
		// The cast requires the layout's root view to be a LinearLayout, and any other root throws
		// ClassCastException.
		navigationContainer = (LinearLayout) convertView;
	}

	@Override
	public int getLayoutId() {
		return R.layout.tm_search_navigation_item_container;
	}

	@Override
	public void bindData(GoodsSearchDataObject item, int position) {
		TMSearchLinearHotBuilder.fillHotNaviViewInWaterfallMode(context, navigationContainer, item.naviHot, listener);
	}
}
