/*
 * Placeholder shown while a content area loads: the constructor inflates the loading layout once
 * and keeps its three ImageViews, one for each LoadStyle constant.
 */
package com.tmall.wireless.mui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.tmall.wireless.plugin.R;

/**
 * 内容区域加载时的占位视图
 *
 */
public class TMLoadingView {
    public static final String TAG = TMLoadingView.class.getName();
	/**
	 * 预设的样式定义 
	 */
	public enum LoadStyle {
		STYLE_ITEM, STYLE_CAT, STYLE_CAT_WITH_BG
	}

	private Context context;
	/**
	 * Item, cat and cat-with-background images, matching STYLE_ITEM, STYLE_CAT and
	 * STYLE_CAT_WITH_BG.
	 */
	private ImageView catImage, itemImage, catWithBgImage;

	private View loadingView;
	private boolean enabled = false;

	public TMLoadingView(Context cxt) {
		this.context = cxt;
		initViews();

	}

	private void initViews() {
		// The inflater comes from the context stored by the constructor, which assigns it before
		// calling initViews.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		loadingView = inflater.inflate(R.layout.tm_loading_view, null);
		itemImage = (ImageView) loadingView.findViewById(R.id.loadingView_item);
		catImage = (ImageView) loadingView.findViewById(R.id.loadingView_cat);
		catWithBgImage = (ImageView) loadingView.findViewById(R.id.loadingView_cat_with_bg);
	}


}
