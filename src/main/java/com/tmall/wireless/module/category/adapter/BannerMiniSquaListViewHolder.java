/*
 * Holds the views of one banner row as COUNT layout cells, each with an image; the array slots
 * start null until the row view is built.
 */
package com.tmall.wireless.module.category.adapter;

import android.widget.LinearLayout;

import com.tmall.wireless.module.category.ui.TMCategoryImageView;

public class BannerMiniSquaListViewHolder {
	public static final int COUNT = 3;
	public static final int ITEM_TYPE_COUNT = 2;

	public LinearLayout[] linearLayout = new LinearLayout[COUNT];
	public TMCategoryImageView[] imageView = new TMCategoryImageView[COUNT];
	
}
