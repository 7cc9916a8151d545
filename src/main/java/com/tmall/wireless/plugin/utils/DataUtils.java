package com.tmall.wireless.plugin.utils;

import com.tmall.wireless.plugin.core.IntentDataHelper;

/**
 * The intent data transfer of {@link IntentDataHelper} under the name some callers use.
 */
public class DataUtils extends IntentDataHelper {
}
