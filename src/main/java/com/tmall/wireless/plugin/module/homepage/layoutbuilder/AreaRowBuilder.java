/*
 * Builds one horizontal home-page row from a LinearRowModule, with one tappable icon-and-title
 * cell per item. A tap becomes a statistics event plus a message to the home-page model. getView
 * stores the module and tags each cell with its list index, and onClick reads that tag back
 * against the stored module's list. Cells whose item needs an area decision are collected in
 * areaViews and start hidden unless the builder was created with TRUE, so a caller can reach them
 * through getViewsByArea.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources.Dimen;
import com.tmall.wireless.plugin.PluginResources.LayoutIds;
import com.tmall.wireless.plugin.PluginResources.ViewIds;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.home.HomeAreaItem;
import com.tmall.wireless.plugin.datatype.home.LinearRowModule;
import com.tmall.wireless.plugin.module.homepage.TMHomePageModel;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class AreaRowBuilder implements View.OnClickListener, ITMLayoutBuilder {
	private LinearRowModule module;
	private TMHomePageModel homePageModel;

	/**
	 * Cells of area-dependent items, filled by createItemView across every getView call on this
	 * builder and replaced as a whole by setViewsByArea.
	 */
	private ArrayList<View> areaViews;

	/**
	 * A null value is treated like FALSE, so area-dependent cells start hidden.
	 */
	private Boolean areaVisible;

	public AreaRowBuilder(TMHomePageModel model, Boolean isByArea) {
		this.homePageModel = model;
		this.areaViews = new ArrayList<View>();
		this.areaVisible = isByArea;
	}

	public View getView(Context context, Object model, ImagePoolBinder imagePoolBinder) {
		View rowView = null;
		// A null model, another model type or an empty item list returns null rather than an empty
		// row.
		if ((model != null) && ((model instanceof LinearRowModule))) {
			this.module = ((LinearRowModule) model);
			if ((this.module.getItemList() != null) && (this.module.getItemList().size() > 0)) {
				LinearLayout view = 
						(LinearLayout) LayoutInflater.from(context).inflate(LayoutIds.tm_view_homepage_single_linear_row, null);

				ArrayList<HomeAreaItem> itemList = this.module.getItemList();
				for (int index = 0; index < itemList.size(); index++) {
					View itemView = createItemView(itemList.get(index), context, imagePoolBinder);
					if (itemView != null) {
						// The tag is the item's index in the module's list, which onClick parses
						// back to find the tapped item.
						itemView.setTag(index);
						view.addView(itemView);
					}
				}
				rowView = view;
			}
		}

		return rowView;
	}

	private View createItemView(HomeAreaItem item, Context context, ImagePoolBinder imagePoolBinder) {
		View itemView = LayoutInflater.from(context).inflate(LayoutIds.tm_view_single_row_item, null);
		int itemHeight = context.getResources().getDimensionPixelSize(Dimen.tm_homepage_single_row_item_height);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);

		// Weight 1 lets the visible cells share the row, and gravity 17 is Gravity.CENTER.
		params.weight = 1.0F;
		params.gravity = 17;

		itemView.setLayoutParams(params);

		ImageView imageView = (ImageView) itemView.findViewById(ViewIds.icon);
		String icon_url = item.getImage();
		String url = ImageUrlUtils.getBasicResolutionUrl(14, icon_url);
		imagePoolBinder.setImageDrawable(url, imageView);

		TextView textView = (TextView) itemView.findViewById(ViewIds.title);
		textView.setText(item.getName());

		itemView.setOnClickListener(this);
		if (item.isNeedAreaDecide()) {
			areaViews.add(itemView);
			if ((this.areaVisible == null) || (!this.areaVisible.booleanValue())) {
				// 8 is View.GONE, so a hidden cell takes no space and no share of the row.
				itemView.setVisibility(8);
			}
		}

		return itemView;
	}

	public int getStyle() {
		// Style 0 is reported until a getView call has stored a module.
		if (module == null) {
			return 0;
		}

		return this.module.getStyle();
	}

	public void onClick(View v) {
		// Example: with module id 12, a tap on the cell tagged 2 sends event frontPage-12-3 and
		// action parameter 12:3. The index is checked against the module stored by the latest
		// getView.
		int pos = Integer.parseInt(v.getTag().toString());
		ArrayList<HomeAreaItem> itemList = module.getItemList();
		if (itemList != null && itemList.size() > pos) {
			HomeAreaItem item = itemList.get(pos);
			TMStaUtil.commitCtrlEvent("frontPage-" + module.getId() + "-" + (pos + 1), null);
			homePageModel.sendMessage(107,
					buildActionParams(item.getAction(), this.module.getId() + ":" + (pos + 1)));
		}
	}

	/**
	 * Packs the action under key_action and a one-element list holding the id:position string
	 * under key_param_list.
	 */
	private Object buildActionParams(String action, String actionScm) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		ArrayList<String> strList = new ArrayList<String>();
		strList.add(actionScm);
		params.put("key_action", action);
		params.put("key_param_list", strList);
		return params;
	}

	/**
	 * Returns the field itself, so changes to this list or its views act on this builder's cells.
	 */
	public ArrayList<View> getViewsByArea() {
		return this.areaViews;
	}

	public void setViewsByArea(ArrayList<View> viewsByArea) {
		this.areaViews = viewsByArea;
	}

}
