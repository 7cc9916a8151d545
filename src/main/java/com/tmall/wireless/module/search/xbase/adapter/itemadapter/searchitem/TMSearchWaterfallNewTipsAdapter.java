/*
 * Shows a tips row with a date and a weekday taken from the search item. findView caches the text
 * views once, and bindData copies spuDate and spuWeek into them on each bind. The layout id comes
 * from PluginResources rather than R.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.PluginResources;

public class TMSearchWaterfallNewTipsAdapter extends BaseItemAdapter<GoodsSearchDataObject> {

	public RelativeLayout newTipsParent;
	public TextView newTipsDate;
	public TextView newTipsWeek;

	@Override
	public void findView(View convertView) {
		newTipsParent = (RelativeLayout)convertView.findViewById(R.id.tm_search_new_tips_parent);
		newTipsDate = (TextView)convertView.findViewById(R.id.tm_search_new_tips_date);
		newTipsWeek = (TextView)convertView.findViewById(R.id.tm_search_new_tips_week);



	}

	@Override
	public int getLayoutId() {
		return PluginResources.LayoutIds.tm_search_new_tips;
	}

	@Override
	public void bindData(GoodsSearchDataObject item, int position) {


		// Both texts are overwritten on every bind without checks, so a recycled row never keeps
		// an earlier row's date.
		newTipsDate.setText(item.spuDate);
		newTipsWeek.setText(item.spuWeek);

	}


}
