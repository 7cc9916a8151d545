package com.tmall.wireless.plugin.core.helper;

/**
 * The animations of {@link com.tmall.wireless.plugin.core.animation.AnimationHelper} under the
 * name some callers use.
 */
public class AnimationHelper extends com.tmall.wireless.plugin.core.animation.AnimationHelper {
}
