/*
 * Builds a two-row home page module by binding the first seven items of a TwoRowComplicateModule
 * to seven fixed slots of an inflated layout. getView checks that there are at least seven items,
 * sets the header title and calls bindItems, which passes each slot to bindItem with its list
 * index. bindItem sets the texts, rescales the images of slots 0 and 1 from a 480-wide design and
 * loads each image. It also tags the slot with its index so that onClick can send that item's
 * action to the page model.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.home.HomeComplicateItem;
import com.tmall.wireless.plugin.datatype.home.TwoRowComplicateModule;
import com.tmall.wireless.plugin.module.homepage.TMHomePageModel;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplicateLayoutBuilder implements View.OnClickListener,ITMLayoutBuilder {
	/**
	 * Module last stored by getView, read later by getStyle and onClick.
	 */
	private TwoRowComplicateModule complicateData;
	//设计稿是480
	private int designWidth = 480;
	/**
	 * Side of the square first image, in design pixels.
	 */
	private int baseSize = 130;
	/**
	 * Height and width, in design pixels, of the second slot's image.
	 */
	private int imageHeightBase = 169;
	private int imageWidthBase = 131;
	private TMHomePageModel pageModel;
	
	public ComplicateLayoutBuilder(TMHomePageModel model) {
		pageModel = model;
	}
	
	@Override
	public View getView(Context context, Object moduleData,ImagePoolBinder mImageBinder) {
		View rootView = null;
		// Other input returns null and leaves complicateData unchanged.
		if (moduleData != null && moduleData instanceof TwoRowComplicateModule) {
			complicateData = (TwoRowComplicateModule) moduleData;
			// 共绑定7个元素
			if (complicateData.getItemList() == null
					|| complicateData.getItemList().size() < 7) {
				// A null list or fewer than seven items gives no view, but complicateData is
				// already set, so getStyle reports this module's style.
				return null;
			}
			LayoutInflater inflater = LayoutInflater.from(context);
			rootView = (LinearLayout) inflater.inflate(
					PluginResources.LayoutIds.tm_view_homepage_two_row_complicate, null);

			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Sets new params so the module fills the parent's width and wraps its content's
			// height.
			rootView.setLayoutParams(param);

			View headerView = rootView.findViewById(PluginResources.ViewIds.header);
			TextView title = (TextView)headerView.findViewById(PluginResources.ViewIds.title);
			title.setText(complicateData.getTitle());
			bindItems(context, (ViewGroup) rootView, mImageBinder);
		}
		return rootView;
	}

	/**
	 * Only indices 0 to 6 are bound; getView has already checked that they exist, and any further
	 * items are ignored.
	 */
	private void bindItems(Context context, ViewGroup rootView,ImagePoolBinder mImageBinder) {
		ArrayList<HomeComplicateItem> items = complicateData.getItemList();

		View item1 = rootView.findViewById(PluginResources.ViewIds.item1);
		bindItem(item1, items.get(0), mImageBinder,0);

		View item2 = rootView.findViewById(PluginResources.ViewIds.item2);
		bindItem(item2, items.get(1), mImageBinder,1);

		View item3 = rootView.findViewById(PluginResources.ViewIds.item3);
		bindItem(item3, items.get(2), mImageBinder,2);
		
		View item4 = rootView.findViewById(PluginResources.ViewIds.item4);
		bindItem(item4, items.get(3), mImageBinder,3);
		
		View item5 = rootView.findViewById(PluginResources.ViewIds.item5);
		bindItem(item5, items.get(4), mImageBinder,4);

		View item6 = rootView.findViewById(PluginResources.ViewIds.item6);
		bindItem(item6, items.get(5), mImageBinder,5);
		
		View item7 = rootView.findViewById(PluginResources.ViewIds.item7);
		bindItem(item7, items.get(6), mImageBinder,6);
	}

	private void bindItem(View view, HomeComplicateItem data,ImagePoolBinder mImageBinder,int index) {
		// 给每一个元素添加tag
		view.setTag(index);
		view.setOnClickListener(this);
		
		TextView title = (TextView) view.findViewById(PluginResources.ViewIds.title);
		// A slot's layout may lack a title or desc view; missing views are skipped.
		if(title != null)
			title.setText(data.getName());
		TextView desc = (TextView) view.findViewById(PluginResources.ViewIds.desc);
		if(desc != null)
			desc.setText(data.getDesc());
		ImageView image = (ImageView) view.findViewById(PluginResources.ViewIds.img);
		// Slot 0 becomes a square of 130 times the scale ratio for the 480 design width; a ratio
		// of 1.5 gives 195 px per side.
		if(index == 0) {
			int width = (int) (baseSize * ((ITMParametersProxy) ProxyHolder.getProxy()).getDeviceInfoProvider().getScaleRatio(designWidth));
			ViewGroup.LayoutParams params = image.getLayoutParams();
			params.height = width;
			params.width = width;
			image.setLayoutParams(params);
		} else if(index == 1) {
			float ratio = ((ITMParametersProxy) ProxyHolder.getProxy()).getDeviceInfoProvider().getScaleRatio(designWidth);
			int width = (int) (imageWidthBase * ratio);
			int height = (int) (imageHeightBase * ratio);
			ViewGroup.LayoutParams params = image.getLayoutParams();
			params.height = height;
			params.width = width;
			image.setLayoutParams(params);
		}
		// Every slot loads its image through getBasicResolutionUrl with the fixed argument 11.
		mImageBinder.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(
				11, data.getImage()), image);
	}


	@Override
	public int getStyle() {
		//FIXME:complicateData应该不会为空吧
		return (complicateData != null ? complicateData.getStyle() : 0);
	}
	
	@Override
	public void onClick(View v) {
		// The tag is the slot's list index, 0 to 6, set in bindItem.
		int position = Integer.parseInt(v.getTag().toString());
		ArrayList<HomeComplicateItem> items = complicateData.getItemList();
		
		// Ignores the click if the list is null or too short for the index.
		if(items == null || items.size() <= position) return;
		
		HomeComplicateItem item =  items.get(position);
		// 埋点
		TMStaUtil.commitCtrlEvent("frontPage-"+complicateData.getId()+"-"+(position+1),null);
		String action = item.getAction();
		// Sends message 107 with page id "<module id>:<1-based position>".
		pageModel.sendMessage(107, 
				buildParams(action, complicateData.getId() + ":" + (position+1)));
	}
	
	/**
	 * Builds the same two-key map as ChannelLayoutBuilder.buildParams.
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
