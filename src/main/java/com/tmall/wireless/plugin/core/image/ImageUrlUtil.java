package com.tmall.wireless.plugin.core.image;

import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;

/**
 * The image URL helpers of {@link ImageUrlUtils} under the name some callers use.
 */
public class ImageUrlUtil extends ImageUrlUtils {
}
