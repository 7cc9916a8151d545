package com.tmall.wireless.plugin.utils;

/**
 * The sharing helpers of {@link CommonUtil} under the name some callers use.
 */
public class ShareUtil extends CommonUtil {
}
