package com.tmall.wireless.common.util;

/**
 * The date helpers of {@link StringUtil} under the name some callers use.
 */
public class DateUtil extends StringUtil {
}
