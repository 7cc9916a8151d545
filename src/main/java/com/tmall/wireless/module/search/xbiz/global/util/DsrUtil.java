/*
 * Fills a score label and a comparison label. The gap percentage picks the word, the background
 * and the score color. detail, an integer in hundredths, becomes a score with two decimals.
 */
package com.tmall.wireless.module.search.xbiz.global.util;

import android.widget.TextView;

import com.tmall.wireless.plugin.R;

import java.text.NumberFormat;
import java.text.ParseException;

public class DsrUtil {

    public static void setDsrText(String detail, String compareGap, TextView scoreTv, TextView gapTv) {
        int bgFlag;
        int stateTextColor = 0xffdd2727;
        String gapWord = "平";
        double gap = getGapValue(compareGap);
        // "12.5%" parses to 0.125 and takes the above branch. "-3%" gives -0.03 and the below
        // branch, which is the only branch that changes the text color. A null or unparsable gap
        // yields 0 and keeps the default word and color.
        if (gap == 0) {
            bgFlag = R.drawable.tm_search_item_dsr_normal_bg;
        } else if (gap > 0) {
            gapWord = "高";
            bgFlag = R.drawable.tm_search_item_dsr_above_bg;
        } else {
            gapWord = "低";
            stateTextColor = 0xff70af27;
            bgFlag = R.drawable.tm_search_item_dsr_below_bg;
        }
        scoreTv.setTextColor(stateTextColor);
        try {
            // detail holds the score multiplied by 100
            scoreTv.setText(String.format("%.2f", new Object[]{Double.valueOf(((double) Integer.valueOf(detail).intValue()) / 100.0d)}));
        } catch (Exception e) {
            scoreTv.setText("---");
        }
        gapTv.setText(gapWord);
        gapTv.setBackgroundResource(bgFlag);
    }

    // Parses a percentage string into its fractional value, 0 when absent or unparsable
    private static double getGapValue(String compareGap) {
        Number number;
        // The percent format divides by 100 and follows the default locale.
        NumberFormat format = NumberFormat.getPercentInstance();
        double gap = 0.0d;
        try {
            if (compareGap != null) {
                number = format.parse(compareGap);
            } else {
                number = null;
            }
            if (number != null) {
                gap = number.doubleValue();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return gap;
    }
}
