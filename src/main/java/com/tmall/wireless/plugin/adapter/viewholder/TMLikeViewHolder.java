/*
 * Holds the image and text views of one liked-item row, so an adapter can fill them without
 * repeated lookups.
 */
package com.tmall.wireless.plugin.adapter.viewholder;

import android.taobao.datalogic.ViewHolder;
import android.widget.ImageView;
import android.widget.TextView;

public class TMLikeViewHolder extends ViewHolder {
    public ImageView icon;
    public TextView stock;
    public TextView likeCnt;
    public TextView title;
    public TextView price;
}
