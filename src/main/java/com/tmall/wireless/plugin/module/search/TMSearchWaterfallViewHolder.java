/*
 * Holds the view references of one search result cell in waterfall layout, so code that fills the
 * cell can reach its parts without repeated view lookups. The class only declares public fields:
 * whatever inflates the cell assigns them, and the binding code reads them back from the recycled
 * view. No field is set or checked here, so each starts null until assigned.
 */
package com.tmall.wireless.plugin.module.search;

import android.taobao.datalogic.ViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TMSearchWaterfallViewHolder extends ViewHolder {

    public RelativeLayout waterfallLayout;
    public View itemWaterfall;
    public ImageView iconWaterfall;
    public TextView double11PeopleInRushNumWaterfall;
    public ImageView activityBgWaterfall;
    public TextView titleWaterfall;

    public ImageView favoriteIconWaterfall;
    public ImageView double11IconWaterfall;
    public TextView double11SellingOutTimeWaterfall;
    public TextView saleWaterfall;

    public View activityWaterfall;
    public TextView activityTitleWaterfall;
    public TextView activityShopNameWaterfall;
    public ImageView activityPicWaterfall;
    public TextView activitySloganWaterfall;
    public TextView price_promp_waterfall;

    /**
     * 默认尺码布局
     */
    public View skuBestSizeLaLayout;
    /**
     * 默认尺码文字
     */
    public TextView skuBestSizeText;

    public ImageView double11SellingOutTimeClockPic;
    public RelativeLayout newTipsParent;
    public TextView newTipsDate;
    public TextView newTipsWeek;
}
