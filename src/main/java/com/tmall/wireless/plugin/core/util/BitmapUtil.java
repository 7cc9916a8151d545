package com.tmall.wireless.plugin.core.util;

import com.tmall.wireless.plugin.core.helper.FileUtils;

/**
 * The file and picture helpers of {@link FileUtils} under the name some callers use.
 */
public class BitmapUtil extends FileUtils {
}
