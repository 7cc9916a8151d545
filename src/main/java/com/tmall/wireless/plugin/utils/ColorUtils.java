/*
 * Inherits StringHelper's helpers and adds three static pass-throughs: price text goes to
 * TextFormatUtils, pinyin to PinYinHelper, and the refresh label to getCommonDateString.
 */
package com.tmall.wireless.plugin.utils;

import android.content.Context;

import com.tmall.wireless.common.util.PinYinHelper;

import java.util.Date;

/**
 * The string and colour helpers of {@link StringHelper} under the name some callers use, with
 * the price, pinyin and refresh-time texts.
 */
public class ColorUtils extends StringHelper {

    public static String getChineseCurrencyString(String price) {
        return TextFormatUtils.getChineseCurrencyString(price);
    }

    public static String toPinYin(String text) {
        return PinYinHelper.toPinYin(text);
    }

    /**
     * The label of a pull-to-refresh header: when the list was last refreshed.
     */
    public static String getLastRefreshText(Context context, Date date) {
        // The label is the date formatted by the inherited getCommonDateString, with no prefix
        // added.
        return getCommonDateString(date);
    }
}
