/*
 * Inherits PromotionTimeUtils and adds parseCommonDate; the import binds StringUtil to the common
 * util class, not to this package's StringUtil of the same name.
 */
package com.tmall.wireless.plugin.utils;

import com.tmall.wireless.common.util.StringUtil;

import java.util.Date;

/**
 * The promotion time helpers of {@link PromotionTimeUtils} under the name some callers use, with
 * the parsing of dates in the common format.
 */
public class DateUtil extends PromotionTimeUtils {

    public static Date parseCommonDate(String value) {
        return StringUtil.parseCommonDate(value);
    }
}
