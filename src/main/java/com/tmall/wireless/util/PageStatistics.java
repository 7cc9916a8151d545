/*
 * Subclass of TMStaUtil that adds no members of its own.
 */
package com.tmall.wireless.util;

import com.tmall.wireless.plugin.utils.TMStaUtil;

public class PageStatistics extends TMStaUtil {

}
