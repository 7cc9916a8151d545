package com.tmall.wireless.plugin.util;

/**
 * The picture compression of {@link BitmapUtil} under the name some callers use.
 */
public class ImageCompressor extends BitmapUtil {
}
