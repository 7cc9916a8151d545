package com.tmall.wireless.plugin.utils;

/**
 * The string helpers of {@link StringHelper} under the name some callers use.
 */
public class StringUtil extends StringHelper {
}
