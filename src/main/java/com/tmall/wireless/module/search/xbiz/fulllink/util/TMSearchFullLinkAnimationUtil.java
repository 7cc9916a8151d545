/*
 * Builds slide-in and slide-out animations for the full-link panel, sliding horizontally in list
 * mode and vertically otherwise. In animations start offset and end in place, accelerating over
 * 300 ms; out animations start in place and end offset, decelerating over 200 ms. Fill-after keeps
 * the final offset, so a finished out animation leaves the view displaced off its position.
 */
package com.tmall.wireless.module.search.xbiz.fulllink.util;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchResultMode;
import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;

public class TMSearchFullLinkAnimationUtil {
    /**
     * A pixel distance fixed once at class initialization: screen width minus dip2px(126); for
     * example, if these return 1080 and 378, the list slide covers 702 px.
     */
    public static final int FULL_LINK_LIST_HEIGHT_IN_DP = TMSearchDimenUtils.getScreenWidth() - TMSearchDimenUtils.dip2px(126);
    /**
     * Given in dp; each vertical animation converts it with dip2px when it is built.
     */
    public static final int FULL_LINK_WATERFALL_HEIGHT_IN_DP = 164;

    public static final int ANIMATION_IN_TIME = 300;
    public static final int ANIMATION_OUT_TIME = 200;

    public static Animation getInAnimation(TMSearchResultMode mode) {
        // Any mode other than MODE_LIST, including null, gets the vertical waterfall animation;
        // the same holds for getOutAnimation.
        return mode == TMSearchResultMode.MODE_LIST ? getListInAnimation() : getWaterfallInAnimation();
    }

    public static Animation getOutAnimation(TMSearchResultMode mode) {
        return mode == TMSearchResultMode.MODE_LIST ? getListOutAnimation() : getWaterfallOutAnimation();
    }

    public static Animation getWaterfallInAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, 0,
                TMSearchDimenUtils.dip2px(FULL_LINK_WATERFALL_HEIGHT_IN_DP), 0);
        animation.setDuration(ANIMATION_IN_TIME);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    public static Animation getWaterfallOutAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, 0,
                0, TMSearchDimenUtils.dip2px(FULL_LINK_WATERFALL_HEIGHT_IN_DP));
        animation.setDuration(ANIMATION_OUT_TIME);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    public static Animation getListInAnimation() {
        // Starts shifted right by the full list distance and slides left to zero offset; the out
        // animation reverses this.
        TranslateAnimation animation = new TranslateAnimation(FULL_LINK_LIST_HEIGHT_IN_DP, 0, 0, 0);
        animation.setDuration(ANIMATION_IN_TIME);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    public  static Animation getListOutAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, FULL_LINK_LIST_HEIGHT_IN_DP, 0, 0);
        animation.setDuration(ANIMATION_OUT_TIME);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }
}
