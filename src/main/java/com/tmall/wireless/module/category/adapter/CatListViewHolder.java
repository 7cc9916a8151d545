/*
 * Holds the views of one category row as COUNT layout cells, each with an image and a text view;
 * the array slots start null until the row view is built.
 */
package com.tmall.wireless.module.category.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.module.category.ui.TMCategoryImageView;

public class CatListViewHolder {
	public static final int COUNT = 3;
	public static final int ITEM_TYPE_COUNT = 3;

	public LinearLayout[] linearLayout = new LinearLayout[COUNT];
	public TMCategoryImageView[] imageView = new TMCategoryImageView[COUNT];
	public TextView[] textView = new TextView[COUNT];
	
}
