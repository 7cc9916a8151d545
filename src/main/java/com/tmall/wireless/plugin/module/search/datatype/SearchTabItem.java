/*
 * Groups the views and values of one added search tab: its container layout, title, divider,
 * selection flag, parameter, combo value and numeric id.
 */
package com.tmall.wireless.plugin.module.search.datatype;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchTabItem
{
	public TextView tabAddedTitle;
	public ImageView deviderAdded;
	public boolean isSelected;
	public String tabAddedParam;
	public String tabAddedComboValue;
	public int tabAddedID;
	public LinearLayout tabAdded;
}
