/*
 * Builds animations with their duration already set, and starts one on a view with an optional
 * delay and listener; nothing is cached, so each call gets a fresh Animation.
 */
package com.tmall.wireless.plugin.core.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The small animations the pages use: fades, horizontal slides, and starting one on a view.
 */
public class AnimationHelper {

    public static Animation getAlphaAnimation(float fromAlpha, float toAlpha, long durationMillis) {
        Animation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(durationMillis);
        return animation;
    }

    /**
     * Slides a view horizontally between two offsets given in pixels.
     */
    public static Animation getAbsoluteHorizontalSlideAnimation(float fromX, float toX, long durationMillis) {
        // ABSOLUTE types take the values as pixels and both Y offsets are 0, so only horizontal
        // motion happens. Example: fromX 0, toX -200 slides the view 200 pixels left.
        Animation animation = new TranslateAnimation(Animation.ABSOLUTE, fromX, Animation.ABSOLUTE, toX,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        animation.setDuration(durationMillis);
        return animation;
    }

    /**
     * Starts the animation on the view after the delay; the listener, if any, hears its events.
     */
    public static void startAnimation(View view, Animation animation, long startOffset,
                                      Animation.AnimationListener listener) {
        // The offset and listener are set on the passed Animation itself, so reusing it for
        // another view carries them along; a null listener leaves any earlier listener in place.
        animation.setStartOffset(startOffset);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        view.startAnimation(animation);
    }
}
