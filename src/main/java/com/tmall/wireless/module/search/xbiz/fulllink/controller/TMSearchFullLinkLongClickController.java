/*
 * Prepares a result item's inline full-link panel and attaches a long-press handler that opens it.
 * The constructor hides the panel and removes every child except the first, retrying once after
 * 500 ms if that throws. addLongClickOperate reads the full-link type and attaches nothing when it
 * is NONE. Otherwise a long press either closes an open panel, or logs the press, shows the
 * panel's default state through the shared controller, and requests values for the item and
 * keyword. The result, or null on failure, then goes to the controller's updateView.
 */
package com.tmall.wireless.module.search.xbiz.fulllink.controller;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tmall.wireless.module.search.searchResult.ITMSearchResultModel;
import com.tmall.wireless.module.search.xbiz.fulllink.bean.TMSearchFullLinkRequest;
import com.tmall.wireless.module.search.xbiz.fulllink.data.TMSearchFullLinkMode;
import com.tmall.wireless.module.search.xbiz.fulllink.listener.TMSearchFullLinkDataListener;
import com.tmall.wireless.module.search.xbiz.fulllink.service.TMSearchFullLinkService;
import com.tmall.wireless.module.search.xbiz.fulllink.util.TMSearchFullLinkUtUtil;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchResultMode;

import java.util.List;

public class TMSearchFullLinkLongClickController{
	ITMSearchResultModel searchResultModel;
	String itemId;
	TMSearchFullLinkMode fullLinkMode;
	TMSearchResultMode searchResultMode;
	/**
	 * Shared singleton controller, assigned only in addLongClickOperate.
	 */
	TMSearchFullLinkController fullLink;
	LinearLayout fullLinkLayout;
	ProgressBar fullLinkLoading;
	private View container;
	private Context context;
	
	public TMSearchFullLinkLongClickController(final Context context,View container,
			LinearLayout fullLinkLayout, ProgressBar fullLinkLoading,
			ITMSearchResultModel searchResultModel, String itemId, final TMSearchResultMode searchResultMode){
		this.context = context;
		this.container = container;
		this.fullLinkLayout = fullLinkLayout;
		this.fullLinkLoading = fullLinkLoading;
		this.searchResultModel = searchResultModel;
		this.itemId = itemId;
		this.searchResultMode = searchResultMode;
		
		if (fullLinkLayout != null) {
			try {
				fullLinkLayout.clearAnimation();
				removeFullLinkViews();
			} catch (Exception e) {
				// Exceptions from the delayed retry are swallowed.
				new Handler().postDelayed(new Runnable() {
					
					@Override
					public void run() {
						try {
							removeFullLinkViews();
						} catch (Exception e1) {
						}
					}
				},500);
			}
		}
	}
	
	
	final void removeFullLinkViews(){
		fullLinkLayout.setVisibility(View.GONE);
		// 保留第一个子view，清掉其余的
		int count = fullLinkLayout.getChildCount();
		// Removes from the end so earlier indexes don't shift mid-loop.
		for (int i = count - 1; i >= 1; i--) {
			fullLinkLayout.removeViewAt(i);
		}
	}
	/**
	 * 长按item弹出小浮窗逻辑
	 * 
	 * @param position
	 */
	public void addLongClickOperate(final int position) {
		// The type is read once here; the listener below reuses this value on every press.
		fullLinkMode = TMSearchFullLinkMode.getFullLinkMode(searchResultModel.getFullLinkType());
		// 未开启精选功能或是屏蔽状态。不需添加长按打开小浮窗功能
		if (fullLinkMode == TMSearchFullLinkMode.NONE) {
			return;
		}
		fullLink = TMSearchFullLinkController.getInstance();
		container.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {

				// 当小浮窗显示时，长按视为点击事件，仅关闭小浮窗操作
				if (fullLink.isShow(fullLinkLayout)) {
					fullLink.closeFullLinkView(searchResultMode);
					// Returning true consumes the press, so no click fires after it.
					return true;
				}
				TMSearchFullLinkUtUtil.longPressUt(searchResultModel.getRn(),itemId);
				fullLink.showDefaultView(fullLinkLayout,fullLinkLoading,searchResultMode,fullLinkMode,itemId,position);
				TMSearchFullLinkRequest bean = new TMSearchFullLinkRequest();
				bean.nid = itemId;
				bean.q = searchResultModel.getKeyword();
				// sendRequest
				TMSearchFullLinkService service = new TMSearchFullLinkService();
				service.sendRequest(bean, new TMSearchFullLinkDataListener() {

					@Override
					public void onDataReceiveSuccess(List<String> values) {
						fullLink.updateView(searchResultMode, fullLinkMode, values,itemId,position,searchResultModel.getRn());
					}

					@Override
					public void onDataReceiveFailed(String errString) {
						// Failure still calls updateView, with null values; the error text is
						// dropped.
						fullLink.updateView(searchResultMode, fullLinkMode,null,itemId,position,searchResultModel.getRn());
					}
				});
				
				return true;
			}
		});
	}
}
