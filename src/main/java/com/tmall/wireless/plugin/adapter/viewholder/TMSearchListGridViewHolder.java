/*
 * Holds the views of one grid row that shows two entries side by side, with each left field
 * mirrored by a right one. For each side it keeps a plain item container and an activity
 * container. The activity container has its own background, picture, title and subtitle. The item
 * keeps its icon, title, price, location and sales texts, plus auction and favorite icons. Filling
 * these fields is left to the adapter that uses the holder.
 */
package com.tmall.wireless.plugin.adapter.viewholder;

import android.taobao.datalogic.ViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TMSearchListGridViewHolder extends ViewHolder {
    public View itemLeft;
    public View itemRight;
    public View activityLeft;
    public View activityRight;
    
    public RelativeLayout left;
    public RelativeLayout right;

    public ImageView icon_left;
    public TextView title_left;

    public ImageView icon_right;
    public TextView title_right;

    public ImageView auctionIconLeft;
    public ImageView auctionIconRight;
    public ImageView activityBgLeft;
    public ImageView activityBgRight;
    public TextView activityTitleLeft;
    public TextView activitySubtitleLeft;
    public TextView activityTitleRight;
    public TextView activitySubtitleRight;
    public ImageView favoriteIconLeft;
    public ImageView favoriteIconRight;
    
    public TextView price_promp_left;
    public TextView location_left;
    public TextView sale_left;
    public TextView price_promp_right;
    public TextView location_right;
    public TextView sale_right;
    
    public ImageView activityPicLeft;
    public ImageView activityPicRight;
}
