package com.tmall.wireless.util;

/**
 * The date helpers of {@link DateFormatUtil} under the name some callers use.
 */
public class DateUtil extends DateFormatUtil {
}
