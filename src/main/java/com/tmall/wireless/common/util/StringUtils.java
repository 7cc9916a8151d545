package com.tmall.wireless.common.util;

/**
 * The string helpers of {@link StringUtil} under the name some callers use.
 */
public class StringUtils extends StringUtil {
}
