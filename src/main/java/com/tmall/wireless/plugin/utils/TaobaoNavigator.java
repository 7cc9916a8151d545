package com.tmall.wireless.plugin.utils;

/**
 * The trigger and page navigation of {@link NavigationHelper} under the name some callers use.
 */
public class TaobaoNavigator extends NavigationHelper {
}
