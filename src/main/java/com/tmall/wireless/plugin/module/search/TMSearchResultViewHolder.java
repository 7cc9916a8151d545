/*
 * Caches the views of a single search-result item row; TMSearchListBaseAdapter's view2HolderNormal
 * fills every field except favoriteIcon.
 */
package com.tmall.wireless.plugin.module.search;

import android.taobao.datalogic.ViewHolder;
import android.widget.ImageView;
import android.widget.TextView;

public class TMSearchResultViewHolder extends ViewHolder {
	public ImageView pic;
	public TextView goodTitle;
	public TextView priceWithRate;
	public TextView selled;
	public TextView location;
	public ImageView favoriteIcon;
	public ImageView auctionIcon;
}
