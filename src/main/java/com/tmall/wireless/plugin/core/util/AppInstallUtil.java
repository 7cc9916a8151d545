package com.tmall.wireless.plugin.core.util;

import com.tmall.wireless.plugin.core.helper.AppUtils;

/**
 * The app and screen helpers of {@link AppUtils} under the name some callers use.
 */
public class AppInstallUtil extends AppUtils {
}
