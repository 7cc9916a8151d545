package com.tmall.wireless.util;

import com.tmall.wireless.plugin.core.animation.AnimationHelper;

/**
 * The animations of {@link AnimationHelper} under the name some callers use.
 */
public class AnimationUtil extends AnimationHelper {
}
