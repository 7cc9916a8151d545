/*
 * Adds two text helpers on top of StringHelper: a price with the yuan sign in front, and a hint
 * with HTML unescaped.
 */
package com.tmall.wireless.plugin.utils;

/**
 * The string helpers of {@link StringHelper} under the name some callers use, with the price
 * and hint texts.
 */
public class TextFormatUtils extends StringHelper {

    /**
     * The price with the yuan sign before it; "" for an empty price.
     */
    public static String getChineseCurrencyString(String price) {
        if (price == null || price.trim().length() == 0) {
            return "";
        }
        // The price is trimmed but never parsed, so " 12.5 " gives the sign plus "12.5", and
        // non-numeric text gets the same prefix.
        return "\u00a5" + price.trim();
    }

    /**
     * The text of a hint (toast) as it is shown: HTML entities unescaped.
     */
    public static String getUtilHint(String message) {
        return unescapeHtml(message);
    }
}
