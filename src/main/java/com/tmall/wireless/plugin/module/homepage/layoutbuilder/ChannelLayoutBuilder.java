/*
 * Builds a home page block of channel tiles from a HomePortal, four tiles per row, with each row a
 * separately inflated layout added to one container. getView first measures the screen, then
 * stores the portal and its item list in fields, then creates one row per started group of four.
 * setupView sizes all four tiles of a row from the measured widths and fills in those that have
 * data. Each tile's tag is its index into the item list, and onClick uses it to send that item's
 * action to the page model.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.home.HomePortal;
import com.tmall.wireless.plugin.datatype.home.HomePortalItem;
import com.tmall.wireless.plugin.module.homepage.TMHomePageModel;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelLayoutBuilder implements View.OnClickListener,ITMLayoutBuilder {
	
	/**
	 * Item list read by setupView and onClick; it holds the list of the last HomePortal passed to
	 * getView.
	 */
	private List<HomePortalItem> portalItems;
	private HomePortal homePortalData;
	private int screenWidth;
	/**
	 * Screen width minus two tm_standard_width2 margins, set by initDimensions before any row is
	 * built.
	 */
	private int contentWidth;
	/**
	 * Device density, used to turn the 3-unit gap between tiles into pixels.
	 */
	private float density;

	/**
	 * Receives the message sent when a tile is clicked.
	 */
	private TMHomePageModel pageModel;

	public ChannelLayoutBuilder(TMHomePageModel model) {
		pageModel = model;
	}

	@Override
	public View getView(Context context, Object data,ImagePoolBinder mImageBinder) {
		// Must run before rows are created, because setupView divides contentWidth and multiplies
		// by density.
		initDimensions(context);
		
		// If data is null or of another type, the fields keep what an earlier call stored, so rows
		// are built from that earlier list.
		if (data != null && data instanceof HomePortal) {// 业务判断
			homePortalData = (HomePortal) data;
			portalItems = homePortalData.getTmHomePortalItemList();
		}
		LinearLayout container = ContainerFactory.getContainer(context);

		if(portalItems != null) {
			// 初始化channel行，每行4个渠道
			int channelRowCount = portalItems.size() / 4;
			// Rounds size/4 up: 9 items give 9/4 = 2 plus 1 for the remainder, so 3 rows, the last
			// holding one tile.
			if(portalItems.size() % 4 != 0) {
				channelRowCount += 1;
			}
			// Row i covers list indices 4i to 4i+3.
			for (int i = 0; i < channelRowCount; i++) {
				container.addView(createChannelView(context, i,mImageBinder));
			}
		}
		return container;
	}

	/**
	 * contentWidth is the screen width minus twice tm_standard_width2, e.g. 720 - 2 * 20 = 680.
	 */
	private void initDimensions(Context context) {
		screenWidth = ProxyHolder.getProxy().getDeviceInfoProvider().getScreenWidth();
		contentWidth = screenWidth
				- context
						.getResources()
						.getDimensionPixelSize(
								PluginResources.Dimen.tm_standard_width2) * 2;

		density = ProxyHolder.getProxy().getDeviceInfoProvider().getDeviceDensity();
	}

	private View createChannelView(Context context, int channelRow,ImagePoolBinder mImageBinder) {
		// 初始化一行
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated without a parent; getView then adds the row to the container.
		View channelView = inflater.inflate(
				PluginResources.LayoutIds.tm_view_homepage_channel, null);
		setupView(channelView,channelRow,mImageBinder);
		return channelView;
	}
	
	/**
	 * dataIndex is the list index of the row's first tile. All four tiles are sized and tagged
	 * even when the row gets no data.
	 */
	public void setupView(View channelView, int channelRow,ImagePoolBinder mImageBinder) {
		int dataIndex = channelRow * 4;
		
		View channelContainerView = channelView
				.findViewById(PluginResources.ViewIds.channel_container_view);
		// Hidden by default; it is shown only when the list has an item at dataIndex.
		channelContainerView.setVisibility(View.GONE);

		// Each tile is a square a quarter of contentWidth wide less 3 density pixels, e.g.
		// contentWidth 680 and density 2 give 170 - 6 = 164.
		int viewWidth = contentWidth / 4 - (int) (3 * density);
		// Icon width is the tile width less twice tm_standard_width3. Its height is 10/16 of that
		// width, so a 144 px icon is 90 px high.
		int imgWidth = viewWidth
				- channelView.getResources().getDimensionPixelSize(
						PluginResources.Dimen.tm_standard_width3) * 2;
		int imgHeight = imgWidth * 10 / 16;

		View view1 = channelView
				.findViewById(PluginResources.ViewIds.homepage_channel_1);
		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) view1.getLayoutParams();
		params1.height = viewWidth;
		params1.width = viewWidth;
		view1.setLayoutParams(params1);
		view1.setOnClickListener(this);
		// onClick reads this tag as the list index; the other three tiles get dataIndex + 1 to +
		// 3.
		view1.setTag(dataIndex);

		TextView text1 = (TextView) channelView
				.findViewById(PluginResources.ViewIds.homepage_channel_text_1);

		ImageView icon1 = (ImageView) channelView
				.findViewById(PluginResources.ViewIds.homepage_channel_icon_1);
		LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) icon1.getLayoutParams();
		iconParams.width = imgWidth;
		iconParams.height = imgHeight;
		icon1.setLayoutParams(iconParams);
			
		View view2 = channelView
				.findViewById(PluginResources.ViewIds.homepage_channel_2);
		LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) view2.getLayoutParams();
		params2.height = viewWidth;
		params2.width = viewWidth;
		view2.setLayoutParams(params2);
		view2.setOnClickListener(this);
		view2.setTag(dataIndex + 1);

		TextView text2 = (TextView) channelView
				.findViewById(PluginResources.ViewIds.homepage_channel_text_2);
		
		ImageView icon2 = (ImageView) channelView
				.findViewById(PluginResources.ViewIds.homepage_channel_icon_2);
		LinearLayout.LayoutParams iconParams2 = (LinearLayout.LayoutParams) icon2.getLayoutParams();
		iconParams2.width = imgWidth;
		iconParams2.height = imgHeight;
		icon2.setLayoutParams(iconParams2);
			
		View view3 = channelView
				.findViewById(PluginResources.ViewIds.homepage_channel_3);
		LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) view3.getLayoutParams();
		params3.height = viewWidth;
		params3.width = viewWidth;
		view3.setLayoutParams(params3);
		view3.setOnClickListener(this);
		view3.setTag(dataIndex + 2);

		TextView text3 = (TextView) channelView
				.findViewById(PluginResources.ViewIds.homepage_channel_text_3);
		
		ImageView icon3 = (ImageView) channelView
				.findViewById(PluginResources.ViewIds.homepage_channel_icon_3);
		LinearLayout.LayoutParams iconParams3 = (LinearLayout.LayoutParams) icon3.getLayoutParams();
		iconParams3.width = imgWidth;
		iconParams3.height = imgHeight;
		icon3.setLayoutParams(iconParams3);
		
		View view4 = channelView
				.findViewById(PluginResources.ViewIds.homepage_channel_4);
		LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) view4.getLayoutParams();
		params4.height = viewWidth;
		params4.width = viewWidth;
		view4.setLayoutParams(params4);
		view4.setOnClickListener(this);
		view4.setTag(dataIndex + 3);

		TextView text4 = (TextView) channelView
				.findViewById(PluginResources.ViewIds.homepage_channel_text_4);
		
		ImageView icon4 = (ImageView) channelView
				.findViewById(PluginResources.ViewIds.homepage_channel_icon_4);
		LinearLayout.LayoutParams iconParams4 = (LinearLayout.LayoutParams) icon4.getLayoutParams();
		iconParams4.width = imgWidth;
		iconParams4.height = imgHeight;
		icon4.setLayoutParams(iconParams4);

		// 缺省不显示，然后从portal item中去找数据显示出来
		if(portalItems == null || (portalItems.size() <= dataIndex)) {
			// Leaves the whole row GONE when the list has no item at this row's first index.
			return;
		}
		
		channelContainerView.setVisibility(View.VISIBLE);
		
		// All four tiles start hidden and each is shown only if the list reaches its index. With 6
		// items, row 1 (dataIndex 4) shows tiles 1 and 2 only.
		view1.setVisibility(View.GONE);
		view2.setVisibility(View.GONE);
		view3.setVisibility(View.GONE);
		view4.setVisibility(View.GONE);

		if (portalItems.size() > dataIndex) {
			HomePortalItem portalItem = portalItems.get(dataIndex);
			view1.setVisibility(View.VISIBLE);
			text1.setText(portalItem.getTitle());
			
			// The image URL comes from getBasicResolutionUrl with the fixed argument 14, and the
			// binder loads it into icon1.
			mImageBinder.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(
					14, portalItem.getImage()), icon1);
		}

		if (portalItems.size() > dataIndex + 1) {
			HomePortalItem portalItem = portalItems.get(dataIndex + 1);
			view2.setVisibility(View.VISIBLE);
			text2.setText(portalItem.getTitle());
			
			mImageBinder.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(
					14, portalItem.getImage()), icon2);
		}

		if (portalItems.size() > dataIndex + 2) {
			HomePortalItem portalItem = portalItems.get(dataIndex + 2);
			view3.setVisibility(View.VISIBLE);
			text3.setText(portalItem.getTitle());
			
			mImageBinder.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(
					14, portalItem.getImage()), icon3);
		}

		if (portalItems.size() > dataIndex + 3) {
			HomePortalItem portalItem = portalItems.get(dataIndex + 3);
			view4.setVisibility(View.VISIBLE);
			text4.setText(portalItem.getTitle());
			
			mImageBinder.setImageDrawable(ImageUrlUtils.getBasicResolutionUrl(
					14, portalItem.getImage()), icon4);
		}		
	}
	
	@Override
	public void onClick(View v) {
		// The tag was stored as an Integer, so parsing its string gives the index back.
		int position = Integer.parseInt(v.getTag().toString());
		
		// Ignores a tag that is past the end of the current list.
		if(portalItems == null || portalItems.size() <= position) return;
		
		HomePortalItem portal =  portalItems.get(position);
		// 埋点
		TMStaUtil.commitCtrlEvent("frontPage-"+homePortalData.getId()+"-"+(position+1),null);
		String action = portal.getAction();
		// The second argument to buildParams is "<portal id>:<1-based position>": portal id 5 and
		// the third tile give "5:3".
		pageModel.sendMessage(107, 
				buildParams(action, homePortalData.getId() + ":" + (position+1)));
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

	@Override
	public int getStyle() {
		// Always reports style 1, whatever data was bound.
		return 1;
	}
}
