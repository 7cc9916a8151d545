/*
 * Holds the views and values of one added tab: its layout, divider, title, numeric id, selection
 * flag and two string values.
 */
package com.tmall.wireless.module.search.xbase.beans.datatype;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TMSearchTabAdded {
    public LinearLayout tabAdded;
    public int tabAddedID;
    public boolean isSelected;
    public ImageView deviderAdded;
    public String tabAddedComboValue;
    public String tabAddedParam;
    public TextView tabAddedTitle;
}
