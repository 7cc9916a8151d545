/*
 * Slides a view away along one axis once a scroll position passes a threshold, and slides it back
 * when the position returns below it. onScrolled is the single entry point. It compares absoluteDx
 * with the begin position. Only when the side changes does it cancel any running animator and
 * start a new one from the view's current translation, so an interrupted slide continues from
 * where it stopped. The setters return this for chaining and take effect on the next slide that
 * starts; onDestroy cancels the animation and drops the view.
 */
package com.tmall.wireless.module.search.ui.anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;

/**
 * 滚动气泡动画
 */
public class ScrollBubbleAnimator implements IScrollListener {

    public enum Orientation {
        VERTICAL,
        HORIZONTAL
    }

    /**
     * Direction of the last started slide. It starts idle, so the first onScrolled call starts an
     * animation on either side of the threshold.
     */
    private static final int MOVING_IDLE = 0;
    private static final int MOVING_NEGATIVE = 1;
    private static final int MOVING_POSITIVE = 2;

    private int movingDir = MOVING_IDLE;
    Orientation orientation = Orientation.VERTICAL;
    private ValueAnimator animator = null;
    /**
     * Slide distance in pixels. It is used directly as the translation target and as the
     * full-distance reference for durations.
     */
    private float TRANS_LENGTH = 200;
    /**
     * Duration in milliseconds of a slide over the full TRANS_LENGTH; shorter slides get a
     * proportional share.
     */
    private int TRANS_DURATION = 1000;
    /**
     * Threshold compared with absoluteDx. The default is 200dp converted to pixels, while
     * setBeginPos stores its argument unconverted.
     */
    private int TRANS_BEGIN_POS = TMSearchDimenUtils.dip2px(200);

    View view;


    public ScrollBubbleAnimator(View view) {
        this.view = view;
    }

    public ScrollBubbleAnimator setDuration(int duration) {
        this.TRANS_DURATION = duration;
        return this;
    }

    public ScrollBubbleAnimator setTransLength(float length) {
        this.TRANS_LENGTH = length;
        return this;
    }

    public ScrollBubbleAnimator setOrientation(Orientation orientation) {
        this.orientation = orientation;
        return this;
    }

    public ScrollBubbleAnimator setBeginPos(int posDx) {
        this.TRANS_BEGIN_POS = posDx;
        return this;
    }


    @Override
    public void onScrolled(int absoluteDx, int relativeDx) {
        // Above the threshold the view slides toward -TRANS_LENGTH; at or below it the view slides
        // back to 0.
        if (absoluteDx > TRANS_BEGIN_POS) {
            // Only a change of side starts a new animator, so a stream of scroll events on one
            // side does not restart the slide.
            if (movingDir != MOVING_NEGATIVE) {
                movingDir = MOVING_NEGATIVE;
                // Cancel first so the old animator stops writing the translation before the new
                // one reads it as its start value.
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                if(orientation == Orientation.VERTICAL) {
                    // Duration scales with the distance left: with length 200, duration 1000 and
                    // current translation -50, it is 1000 * (200 - 50) / 200 = 750 ms.
                    animator = ValueAnimator.ofFloat(view.getTranslationY(), -TRANS_LENGTH)
                            .setDuration((long) (TRANS_DURATION * (TRANS_LENGTH + view.getTranslationY()) / TRANS_LENGTH));
                } else {
                    animator = ValueAnimator.ofFloat(view.getTranslationX(), -TRANS_LENGTH)
                            .setDuration((long) (TRANS_DURATION * (TRANS_LENGTH + view.getTranslationX()) / TRANS_LENGTH));
                }
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // The listener rereads orientation on each frame, so it writes to
                        // whichever axis is current at that moment.
                        float y = (float) animation.getAnimatedValue();
                        if(orientation == Orientation.VERTICAL) {
                            view.setTranslationY(y);
                        } else {
                            view.setTranslationX(y);
                        }
                    }
                });
                animator.start();
            }
        } else {
            if (movingDir != MOVING_POSITIVE) {
                movingDir = MOVING_POSITIVE;
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                if(orientation == Orientation.VERTICAL) {
                    // Returning from -50 with the same settings takes 1000 * 50 / 200 = 250 ms.
                    animator = ValueAnimator.ofFloat(view.getTranslationY(), 0)
                            .setDuration((long) (TRANS_DURATION * (-view.getTranslationY()) / TRANS_LENGTH));
                } else {
                    animator = ValueAnimator.ofFloat(view.getTranslationX(), 0)
                            .setDuration((long) (TRANS_DURATION * (-view.getTranslationX()) / TRANS_LENGTH));
                }
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float y = (float) animation.getAnimatedValue();
                        if(orientation == Orientation.VERTICAL) {
                            view.setTranslationY(y);
                        } else {
                            view.setTranslationX(y);
                        }
                    }
                });
                animator.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Ends use of this animator: the view reference is cleared, so this call belongs after the
        // last scroll event.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        view = null;
    }

}
