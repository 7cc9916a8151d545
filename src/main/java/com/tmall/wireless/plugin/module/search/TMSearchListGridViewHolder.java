/*
 * Holds the views of one grid row that shows two results side by side, left and right; each side
 * has views for a product item and a separate set for an activity tile.
 */
package com.tmall.wireless.plugin.module.search;

import android.taobao.datalogic.ViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TMSearchListGridViewHolder extends ViewHolder {
	public View itemLeft;
	public View itemRight;
	public RelativeLayout left;
	public RelativeLayout right;
	public ImageView icon_left;
	public ImageView icon_right;
	public ImageView favoriteIconLeft;
	public ImageView favoriteIconRight;
	public TextView title_left;
	public TextView title_right;
	public TextView price_promp_left;
	public TextView price_promp_right;
	public TextView sale_left;
	public TextView sale_right;
	public TextView location_left;
	public TextView location_right;
	public ImageView auctionIconLeft;
    public ImageView auctionIconRight;
    
	/**
	 * Activity tile views for the left slot; the block below mirrors them for the right slot.
	 */
	public View activityLeft;
	public ImageView activityBgLeft;
	public ImageView activityPicLeft;
	public TextView activityTitleLeft;
	public TextView activitySubtitleLeft;
	
	public View activityRight;
	public ImageView activityBgRight;
	public ImageView activityPicRight;
	public TextView activityTitleRight;
	public TextView activitySubtitleRight;
}
