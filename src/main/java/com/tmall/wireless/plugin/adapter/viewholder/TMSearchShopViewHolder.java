/*
 * Holds the views of one shop search result row, covering both the shop header and the item shown
 * beneath it. The header side has three backgrounds and three pictures, the shop title, three
 * texts named dsr, and a promotion text. The item side repeats the search result row's fields plus
 * a tag icon. shopView and itemView are the two sections' containers.
 */
package com.tmall.wireless.plugin.adapter.viewholder;

import android.taobao.datalogic.ViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class TMSearchShopViewHolder extends ViewHolder {
    public View bg1;
    public View bg2;
    public View bg3;
    public ImageView pic1;
    public ImageView pic2;
    public ImageView pic3;
    public TextView shopTitle;
    public TextView dsrDesc;
    public TextView dsrService;
    public TextView dsrLogi;
    public View view;
    public TextView promotion;
    // shop search result row: the shop header and its first item
    public ImageView pic;
    public TextView goodTitle;
    public TextView priceWithRate;
    public TextView selled;
    public TextView location;
    public View shopView;
    public View itemView;
    public ImageView tagIcon;
}
