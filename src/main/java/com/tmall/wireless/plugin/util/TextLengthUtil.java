package com.tmall.wireless.plugin.util;

/**
 * The text measuring of {@link ViewHelper} under the name some callers use.
 */
public class TextLengthUtil extends ViewHelper {
}
