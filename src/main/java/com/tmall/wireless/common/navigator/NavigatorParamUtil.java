package com.tmall.wireless.common.navigator;

import com.tmall.wireless.aliadapter.navigator.NavigatorUtils;

/**
 * The link and intent helpers of {@link NavigatorUtils} under the name some callers use.
 */
public class NavigatorParamUtil extends NavigatorUtils {
}
