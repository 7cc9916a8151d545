/*
 * Builds a titled home page module from a ColumnRowModule, with its items laid out two per row.
 * getView requires at least two items, inflates the frame and sets its title, then pairs items
 * (0,1), (2,3) and so on into rows made by createRow. createRow binds each side through bindItem.
 * bindItem tags each cell with its list index so that onClick can send that item's action to the
 * page model.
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
import com.tmall.wireless.plugin.datatype.home.ColumnItem;
import com.tmall.wireless.plugin.datatype.home.ColumnRowModule;
import com.tmall.wireless.plugin.module.homepage.TMHomePageModel;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TwoColumnLayoutBuilder implements View.OnClickListener,ITMLayoutBuilder {
	/**
	 * Module last stored by getView, read by onClick and getStyle.
	 */
	private ColumnRowModule twoColumnData;
	private TMHomePageModel pageModel;
	public TwoColumnLayoutBuilder(TMHomePageModel model) {
		pageModel = model;
	}
	
	@Override
	public View getView(Context context, Object moduleData, ImagePoolBinder mImageBinder) {
		View rootView = null;
		if (moduleData != null && moduleData instanceof ColumnRowModule) {
			twoColumnData = (ColumnRowModule) moduleData;

			// A null list or fewer than two items gives a null view.
			if (twoColumnData.getItemList() == null
					|| twoColumnData.getItemList().size() < 2) {
				return null;
			}

			LayoutInflater inflater = LayoutInflater.from(context);
			rootView = (LinearLayout) inflater.inflate(
					PluginResources.LayoutIds.tm_view_homepage_two_column_a_row, null);
			View headerView = rootView.findViewById(PluginResources.ViewIds.header);
			TextView title = (TextView)headerView.findViewById(PluginResources.ViewIds.title);
			title.setText(twoColumnData.getTitle());

			ArrayList<ColumnItem> items = twoColumnData.getItemList();
			// Steps through pairs and stops at an item with no partner: 5 items give rows (0,1)
			// and (2,3), and item 4 is not shown.
			for (int i = 0; i < items.size(); i += 2) {
				if (items.size() <= i + 1)
					break;
				
				View row = createRow(items.get(i), i, items.get(i + 1), i + 1, context,mImageBinder);
				if(row != null)
					((LinearLayout) rootView).addView(row);
			}
		}
		return rootView;
	}

	/**
	 * Inflates one row without a parent and binds the left and right cells, passing their list
	 * indices down as tags.
	 */
	public View createRow(ColumnItem left, int leftIndex, ColumnItem right,
			int rightIndex, Context context,ImagePoolBinder mImageBinder) {
		LinearLayout rowView;
		LayoutInflater inflater = LayoutInflater.from(context);
		rowView = (LinearLayout) inflater.inflate(
				PluginResources.LayoutIds.tm_view_homepage_row_with_two_column, null);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		View leftItem = rowView.findViewById(PluginResources.ViewIds.itemLeft);
		bindItem(leftItem, left, mImageBinder,leftIndex);
		View rightItem = rowView.findViewById(PluginResources.ViewIds.itemRight);
		bindItem(rightItem, right, mImageBinder, rightIndex);
		return rowView;
	}
	
	private void bindItem(View view, ColumnItem data, ImagePoolBinder mImageBinder, int index) {
		// 给每一个元素添加tag
		view.setTag(index);
		view.setOnClickListener(this);
		
		TextView title = (TextView) view.findViewById(PluginResources.ViewIds.title);
		// The cell layout may lack a title or desc view; missing views are skipped.
		if(title != null) 
			title.setText(data.getName());
		TextView desc = (TextView) view.findViewById(PluginResources.ViewIds.desc);
		if(desc != null) 
			desc.setText(data.getDesc());
		ImageView image = (ImageView) view.findViewById(PluginResources.ViewIds.img);
		// Loads the image through getBasicResolutionUrl with the fixed argument 11.
		mImageBinder.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(
				11, data.getImage()), image);
	}
	
	
	@Override
	public int getStyle() {
		//FIXME:twoColumnData应该不会为空吧
		return (twoColumnData != null ? twoColumnData.getStyle() : 0);
	}


	@Override
	public void onClick(View v) {
		int position = Integer.parseInt(v.getTag().toString());
		ArrayList<ColumnItem> items = twoColumnData.getItemList();
		
		// Ignores the click if the list is null or too short for the index.
		if(items == null || items.size() <= position) return;
		
		ColumnItem item =  items.get(position);
		// 埋点
		TMStaUtil.commitCtrlEvent("frontPage-"+twoColumnData.getId()+"-"+(position+1),null);
		String action = item.getAction();
		// Sends message 107 with page id "<module id>:<1-based position>", so the right cell of
		// the first row gives "<id>:2".
		pageModel.sendMessage(107, 
				buildParams(action, twoColumnData.getId() + ":" + (position+1)));
	}
	
	/**
	 * Returns a map with the action URL under key_action and a one-element list holding pageID
	 * under key_param_list.
	 */
	private Object buildParams(String actionUrl,String pageID) {
		Map<String,Object> params = new HashMap<String,Object>();
		List<String> cpnPages = new ArrayList<String>();
		cpnPages.add(pageID);
		params.put("key_action", actionUrl);
		params.put("key_param_list",cpnPages);
		return params;
	}
}
