/*
 * Plain sliding transition that draws one page per frame as it is. In circular mode the page being
 * wrapped is shifted by the full content width so it appears beside the opposite end.
 */
package com.tmall.wireless.ui.widget.effect;

import android.graphics.Canvas;

public class DefaultTransitionEffect extends BaseTransitionEffect {
    TransitionSource source;

    public DefaultTransitionEffect() {

    }

    public DefaultTransitionEffect(TransitionManager manager, int width, int height) {
        super(manager, width, height);
        source = manager.getSource();
    }

    @Override
    public void drawOnFling(Canvas canvas, long drawingTime) {
        int pageCount = source.getChildCount();
        int maxMove = width * (pageCount - 1);
        int page = source.getLeftScreenIndex();
        // With 3 pages of width 720, maxMove is 1440, so the last page moves by -2160 and sits at
        // -720, just left of page 0.
        if (page >= (pageCount - 1) && scrollX <= 0 && source.isCircle()) {
            canvas.save();
            canvas.translate(-maxMove - width, 0);
            source.startDrawChild(canvas, source.getChildAt(page), drawingTime);
            canvas.restore();
        } else {
            source.startDrawChild(canvas, source.getChildAt(page), drawingTime);
        }
    }

    @Override
    public void drawOnScrolling(Canvas canvas, long drawingTime) {
        int pageCount = source.getChildCount();
        int maxMove = width * (pageCount - 1);
        int page = source.getRightScreenIndex();
        // Mirror case: page 0 moves by +2160 and sits at 2160, right after the last page.
        if (page == 0 && scrollX > maxMove && source.isCircle()) {
            canvas.save();
            canvas.translate(maxMove + width, 0);
            source.startDrawChild(canvas, source.getChildAt(page), drawingTime);
            canvas.restore();
        } else {
            source.startDrawChild(canvas, source.getChildAt(page), drawingTime);
        }
    }
}
