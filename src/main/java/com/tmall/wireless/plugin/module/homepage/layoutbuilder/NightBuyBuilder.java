/*
 * Builds the home page's night-buy section: a container from ContainerFactory holding a title, a
 * description and a horizontal strip of promotion cells, each with a square picture, a name and an
 * optional rebate label. getView inflates the layout into that container, bindViews caches the
 * sub-views and sizes the cells, and renderItems fills them. The section stays hidden when the
 * group has no items. Each cell gets its own NightBuyItemClickListener, which uses this builder's
 * buildActionParams and homePageModel.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.PluginResources.Dimen;
import com.tmall.wireless.plugin.PluginResources.LayoutIds;
import com.tmall.wireless.plugin.PluginResources.ViewIds;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.home.ItemGroup;
import com.tmall.wireless.plugin.datatype.home.PromotionItem;
import com.tmall.wireless.plugin.module.homepage.TMHomePageModel;

import java.util.ArrayList;
import java.util.HashMap;

public class NightBuyBuilder implements ITMLayoutBuilder {
	/**
	 * Package-private so NightBuyItemClickListener can send messages through it.
	 */
	TMHomePageModel homePageModel;
	private View nightBuyView;
	private TextView titleView;
	private TextView descView;
	private LinearLayout contentLayout;
	private ItemGroup nightBuyModule;
	private int itemWidth;
	private int itemMargin;

	public NightBuyBuilder(TMHomePageModel homePageModel) {
		this.homePageModel = homePageModel;
	}

	public View getView(Context context, Object model, ImagePoolBinder imagePoolBinder) {
		LinearLayout rootView = ContainerFactory.getContainer(context);
		View view = LayoutInflater.from(context).inflate(LayoutIds.tm_view_homepage_night_buy, rootView);
		bindViews(view);
		// When model is not an ItemGroup, nightBuyModule keeps the group stored by an earlier
		// call, or stays null so the section is hidden.
		if ((model != null) && ((model instanceof ItemGroup))) {
			this.nightBuyModule = ((ItemGroup) model);
		}

		renderItems(context, this.nightBuyModule, imagePoolBinder);

		return rootView;
	}

	private void bindViews(View rootView) {
		int screenWidth = ProxyHolder.getProxy().getDeviceInfoProvider().getScreenWidth()
				- rootView.getResources().getDimensionPixelSize(Dimen.tm_standard_width2) * 2;
		this.itemMargin = rootView.getResources().getDimensionPixelSize(Dimen.tm_standard_width8);
		// Three cells share the width left after the width2 and width4 insets on both sides and
		// two gaps. For example, screen 1080 with insets 10 and 10 and gap 15 gives (1060 - 20 -
		// 30) / 3 = 336 pixels, truncated.
		this.itemWidth = (screenWidth - rootView.getResources().getDimensionPixelSize(Dimen.tm_standard_width4) * 2 - 2 * this.itemMargin) / 3;
		this.nightBuyView = rootView.findViewById(ViewIds.homepage_night_buy);
		// Hidden until renderItems finds items.
		this.nightBuyView.setVisibility(View.GONE);
		this.titleView = (TextView) rootView.findViewById(ViewIds.homepage_night_buy_title);
		this.descView = (TextView) rootView.findViewById(ViewIds.homepage_night_buy_desc);
		this.contentLayout = (LinearLayout) rootView.findViewById(ViewIds.homepage_night_buy_content);
	}

	private void renderItems(Context context, ItemGroup items, ImagePoolBinder imagePoolBinder) {
		if ((items == null) || (items.getItems() == null) || (items.getItems().size() <= 0)) {
			nightBuyView.setVisibility(View.GONE);
			return;
		} 

		// Clears cells from an earlier render before new ones are added.
		this.contentLayout.removeAllViews();
		this.nightBuyView.setVisibility(View.VISIBLE);
		this.titleView.setText(items.getTitle());
		this.descView.setText(items.getDesc());
		for (int index = 0; index < items.getItems().size(); index++) {
			// 1-based position used in the statistics event and the action string.
			int pos = index + 1;
			final PromotionItem promotionItem = items.getItems().get(index);

			View itemView = LayoutInflater.from(context).inflate(LayoutIds.tm_view_homepage_night_buy_item, null);

			ImageView pic = (ImageView) itemView.findViewById(ViewIds.homepage_night_buy_pic);
			TextView name = (TextView) itemView.findViewById(ViewIds.homepage_night_buy_name);
			TextView rebate = (TextView) itemView.findViewById(ViewIds.homepage_night_buy_rebate);
			// The cast requires the picture's parent to be a LinearLayout, and setting width and
			// height both to itemWidth makes the picture square.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pic.getLayoutParams();
			params.height = (params.width = this.itemWidth);
			// Only cells before the last get the gap, so the strip ends flush.
			if (index < items.getItems().size() - 1) {
				params.rightMargin = this.itemMargin;
			}

			String image = promotionItem.getImage();
			String url = ImageUrlUtils.getBasicResolutionUrl(11, image);
			imagePoolBinder.setImageDrawable(url, pic);
			name.setText(promotionItem.getName());

			if (TextUtils.isEmpty(promotionItem.getDiscount())) {
				// INVISIBLE keeps the label's space in the layout when there is no discount.
				rebate.setVisibility(View.INVISIBLE);
			} else {
				rebate.setText(promotionItem.getDiscount());
				rebate.setVisibility(View.VISIBLE);
			}

			itemView.setOnClickListener(
					new NightBuyItemClickListener(this, nightBuyModule, pos, promotionItem));
			this.contentLayout.addView(itemView);
		}
	}

	final Object buildActionParams(String action, String actionScm) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		ArrayList<String> strList = new ArrayList<String>();
		strList.add(actionScm);
		params.put("key_action", action);
		params.put("key_param_list", strList);
		return params;
	}

	public int getStyle() {
		// A fixed style value for this section, whatever the model.
		return 2;
	}
}
