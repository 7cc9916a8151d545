/*
 * Plain sliding transition: screens are drawn at their layout positions, except in circular mode
 * where the first or last screen is shifted by a full cycle to show across the wrap. drawOnFling
 * draws only the left screen and drawOnScrolling only the right one.
 */
package com.tmall.wireless.plugin.widget.multiscreenview;

import android.graphics.Canvas;

public class DefaultTransitionEffect extends BaseTransitionEffect {
    TransitionSource source;

    public DefaultTransitionEffect() {
        super();
    }

    public DefaultTransitionEffect(TransitionEffectManager manager, int width, int height) {
        super(manager, width, height);
        this.source = manager.getTransitionSource();
    }

    @Override
    public void drawOnFling(Canvas canvas, long time) {
        int count = source.getChildCount();
        int totalWidth = (count - 1) * width;
        int left = source.getLeftScreenIndex();

        if (left >= count - 1 && scrollX <= 0 && source.isCircle()) {
            canvas.save();
            // With three screens of width 480, totalWidth is 960 and the last screen moves by
            // -1440, landing just left of screen 0.
            canvas.translate(-totalWidth - width, 0);
            source.startDrawChild(canvas, source.getChildAt(left), time);
            canvas.restore();
        } else {
            source.startDrawChild(canvas, source.getChildAt(left), time);
        }
    }

    @Override
    public void drawOnScrolling(Canvas canvas, long time) {
        int totalWidth = (source.getChildCount() - 1) * width;
        int right = source.getRightScreenIndex();

        if (right == 0 && scrollX > totalWidth && source.isCircle()) {
            canvas.save();
            // Mirror of the fling case: screen 0 moves by +1440 to follow the last screen once
            // scrollX passes 960.
            canvas.translate(totalWidth + width, 0);
            source.startDrawChild(canvas, source.getChildAt(right), time);
            canvas.restore();
        } else {
            source.startDrawChild(canvas, source.getChildAt(right), time);
        }
    }
}
