/*
 * Holds the views of one search result row: the picture, auction and favorite icons, title, price,
 * location and sales texts. It also keeps a countdown text, a clock picture and a rush-count text,
 * whose names are prefixed double11.
 */
package com.tmall.wireless.plugin.adapter.viewholder;

import android.taobao.datalogic.ViewHolder;
import android.widget.ImageView;
import android.widget.TextView;

public class TMSearchResultViewHolder extends ViewHolder {
    public TextView double11SellingOutTime;
    public TextView double11PeopleInRushNum;
    public ImageView double11SellingOutTimeClockPic;
    public ImageView pic;
    public ImageView auctionIcon;
    public ImageView favoriteIcon;
    public TextView goodTitle;  //宝贝标题
    public TextView priceWithRate;
    public TextView location;
    public TextView selled; //销售，评论
}
