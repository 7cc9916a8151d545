/*
 * Shows a credit score as a row of level icons. setCreditRank counts how many of twenty ascending
 * thresholds the score exceeds. It turns that count into an icon group, one of four images, and an
 * icon count of one to five, then rebuilds the row with that many ImageViews. Each call replaces
 * the previous row.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tmall.wireless.plugin.PluginResources;

public class TMCreditRankWidget extends LinearLayout{
    private Context context;
    private int credit;

    public TMCreditRankWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TMCreditRankWidget(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

    }

    public void setCreditRank(int credit) {
        this.credit = credit;

        // Five thresholds per icon group. After the loop, i is the number of leading thresholds
        // the credit strictly exceeds, from 0 to 20.
        int[] rankData = {3,10,40,90,150,250,500,1000,2000,5000,10000,20000,50000,100000,200000,500000,1000000,2000000,5000000,10000000};

        //大于rankData中的最大值，以最大值来算
        int i = 0;
        for (i = 0; i < 20; i++) {
            if (credit > rankData[i]) {
            } else {
                break;
            }
        }
        {
            // Credit of 3 or less, including zero and negatives, clears any previous views and adds
            // none.
            if (i == 0) {
                removeAllViews();
                return;
            }
            // Example: credit 100 exceeds 3, 10, 40 and 90, so i is 4, giving group (4-1)/5 = 0
            // with 4 icons. Credit 5001 gives i 10 and group 1, and since 10 % 5 == 0 it shows 5
            // icons.
            int groupIndex = (i-1)/5;
            int starNum = i % 5 == 0 ? 5 : i%5;
            removeAllViews();
            generateRankView(groupIndex, starNum);
        }
    }

    private void generateRankView(int group, int starNum){
        int base = getRankBaseImage(group);
        for(int i = 0; i < starNum; i++){
            ImageView iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.CENTER);
            iv.setImageResource(base);
            LinearLayout.LayoutParams lp = generateDefaultLayoutParams();
            // Margins are raw pixels: 3 to the left of each icon and 4 above it.
            lp.setMargins(3, 4, 0, 0);
            addView(iv, lp);
        }
    }

    /**
     * i never exceeds 20, so group stays within 0 to 3, and every reachable group has a case
     * below.
     */
    private int getRankBaseImage(int group) {
        int res = 0;
        switch (group) {
            case 0:
                res = PluginResources.DrawableIds.tmall_icon_user_level_1;
                break;
            case 1:
                res = PluginResources.DrawableIds.tmall_icon_user_level_2;
                break;
            case 2:
                res = PluginResources.DrawableIds.tmall_icon_user_level_3;
                break;
            case 3:
                res = PluginResources.DrawableIds.tmall_icon_user_level_4;
                break;
        }
        return res;
    }

}
