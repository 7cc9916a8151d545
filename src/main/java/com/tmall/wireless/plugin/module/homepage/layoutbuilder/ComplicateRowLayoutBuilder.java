/*
 * Builds one home-page row from a ComplicateRowModule as four tappable cells and forwards taps to
 * the home page model. getView stores the module in itemData, inflates the row only when the list
 * holds at least four items, and calls bindItems to fill the cells. Each cell is tagged with its
 * list index, which onClick later reads back against the same itemData. It then logs a control
 * event and sends message 107 with the item's action. Because itemData is replaced on every
 * getView call, clicks always resolve against the module most recently passed in.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.home.ComplicateRowItem;
import com.tmall.wireless.plugin.datatype.home.ComplicateRowModule;
import com.tmall.wireless.plugin.module.homepage.TMHomePageModel;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ComplicateRowLayoutBuilder implements View.OnClickListener,
		ITMLayoutBuilder {
	/**
	 * Shared by getView, getStyle and onClick; overwritten on each getView call, so a click on an
	 * earlier row looks up the newest module's list.
	 */
	private ComplicateRowModule itemData;
	private TMHomePageModel homePageModel;

	public ComplicateRowLayoutBuilder(TMHomePageModel homePageModel) {
		this.homePageModel = homePageModel;
	}

	@Override
	public View getView(Context context, Object obj, ImagePoolBinder imageLoader) {
		// Stays null when obj is not a ComplicateRowModule or has fewer than four items, so null
		// is what the caller receives in those cases.
		View view = null;
		if (obj != null && obj instanceof ComplicateRowModule) {
			itemData = (ComplicateRowModule) obj;
			// bindItems reads indexes 0 to 3 without checks, so this guard keeps it from going out
			// of range; items after the fourth are never shown.
			if (itemData.getItemList() != null
					&& itemData.getItemList().size() >= 4) {
				// Inflating with a null root drops the layout parameters of the XML root, which is
				// why explicit fill-width, wrap-height params are set right after.
				view = LayoutInflater.from(context).inflate(
						PluginResources.LayoutIds.tm_view_homepage_single_row_complicate,
						null);
				android.widget.LinearLayout.LayoutParams param = new android.widget.LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				view.setLayoutParams(param);
				bindItems(view,imageLoader);
			}
		}
		return view;
	}

	/**
	 * Fills the four cells the same way: index tag, this builder as click listener, title and
	 * image, with image URLs passed through getBasicResolutionUrl. Only the first two cells get a
	 * description text, because cells three and four are bound without one.
	 */
	private void bindItems(View layout,ImagePoolBinder imageLoader) {
		ArrayList<ComplicateRowItem> modules = itemData.getItemList();
		ComplicateRowItem item = modules.get(0);
		View layout1 = layout.findViewById(PluginResources.ViewIds.item1);
		// The Integer tag is the list index that onClick recovers with toString and parseInt.
		layout1.setTag(0);
		layout1.setOnClickListener(this);
		TextView title = (TextView) layout.findViewById(PluginResources.ViewIds.title1);
		TextView desc = (TextView) layout.findViewById(PluginResources.ViewIds.desc1);
		ImageView img = (ImageView) layout.findViewById(PluginResources.ViewIds.img1);
		title.setText(item.getName());
		desc.setText(item.getDesc());
		imageLoader.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(11, item.getImage()), img);

		item = modules.get(1);
		layout1 = layout.findViewById(PluginResources.ViewIds.item2);
		layout1.setTag(1);
		layout1.setOnClickListener(this);
		title = (TextView) layout.findViewById(PluginResources.ViewIds.title2);
		desc = (TextView) layout.findViewById(PluginResources.ViewIds.desc2);
		img = (ImageView) layout.findViewById(PluginResources.ViewIds.img2);
		title.setText(item.getName());
		desc.setText(item.getDesc());
		imageLoader.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(11, item.getImage()), img);

		item = modules.get(2);
		layout1 = layout.findViewById(PluginResources.ViewIds.item3);
		layout1.setTag(2);
		layout1.setOnClickListener(this);
		title = (TextView) layout.findViewById(PluginResources.ViewIds.title3);
		img = (ImageView) layout.findViewById(PluginResources.ViewIds.img3);
		title.setText(item.getName());
		imageLoader.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(11, item.getImage()), img);

		item = modules.get(3);
		layout1 = layout.findViewById(PluginResources.ViewIds.item4);
		layout1.setTag(3);
		layout1.setOnClickListener(this);
		title = (TextView) layout.findViewById(PluginResources.ViewIds.title4);
		img = (ImageView) layout.findViewById(PluginResources.ViewIds.img4);
		title.setText(item.getName());
		imageLoader.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(11, item.getImage()), img);
	}


	@Override
	public int getStyle() {
		// Returns 0 until getView has stored a module.
		return itemData != null ? itemData.getStyle() : 0;
	}

	@Override
	public void onClick(View v) {
		// Recovers the index set in bindItems; for example tag 2 gives position 2, which is
		// reported as "frontPage-<id>-3".
		int position = Integer.parseInt(v.getTag().toString());
		ArrayList<ComplicateRowItem> modules = itemData.getItemList();
		// Checks the index against the current itemData list, which may differ from the list that
		// was bound to this view.
		if(modules != null && modules.size() > position){
			ComplicateRowItem item= modules.get(position);
			TMStaUtil.commitCtrlEvent("frontPage-" + itemData.getId() + "-" + (position + 1), null);
			String action = item.getAction();
			// The text parameter is "<module id>:<1-based position>", e.g. "<id>:1" for the first
			// cell.
			homePageModel.sendMessage(107,buildActionParams(action,itemData.getId() + ":" + (position+1)));
		}
	}
	

	/**
	 * Wraps the action and a one-element list holding text into a map under "key_action" and
	 * "key_param_list", the payload sent with message 107.
	 */
	private Object buildActionParams(String action, String text) {
		Map<String, Object> map = new HashMap<String, Object>();
		ArrayList<String> list = new ArrayList<String>();
		list.add(text);
		map.put("key_action", action);
		map.put("key_param_list", list);
		return map;
	}

}
