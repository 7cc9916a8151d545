/*
 * Draws a cascade transition: the left screen stays pinned under the viewport while the right
 * screen, drawn afterwards and so on top, slides across it. drawOnScrolling draws the left page
 * through drawCascadePage and the right page through computePageMatrix. In circular mode
 * computePageMatrix shifts page 0 so it follows the last page.
 */
package com.tmall.wireless.ui.widget.effect;

import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

public class CascadeTransitionEffect extends BaseTransitionEffect {
    private Camera camera;
    private int halfHeight;
    TransitionSource source;

    private Matrix pageMatrix = new Matrix();

    public CascadeTransitionEffect() {

    }

    public CascadeTransitionEffect(TransitionManager manager, int width, int height) {
        super(manager, width, height);
        camera = new Camera();
        this.halfHeight = height / 2;
        source = manager.getSource();
    }

    @Override
    public void setWidth(int width) {
        super.setWidth(width);
    }

    @Override
    public void setHeight(int height) {
        super.setHeight(height);
        this.halfHeight = height / 2;
    }

    @Override
    public void drawOnScrolling(Canvas canvas, long drawingTime) {
        int preSnap = this.source.getRightScreenIndex();
        int nextSnap = this.source.getLeftScreenIndex();

        canvas.save();
        drawCascadePage(canvas, nextSnap, source.getChildAt(nextSnap), drawingTime);
        canvas.restore();

        canvas.save();
        canvas.concat(computePageMatrix(preSnap, source));
        source.startDrawChild(canvas, source.getChildAt(preSnap), drawingTime);
        canvas.restore();
    }

    public void drawCascadePage(Canvas canvas, int page, View v, long drawingTime) {
        final int w = width;
        final Camera camera = this.camera;
        final Matrix m = matrix;

        final int itemOffset = page * w;
        final int page_x_origin = w / 2 + scrollX;
        final int deltaX = scrollX;

        int end = source.getChildCount();
        // No stacked page is drawn when the left index is the last page and scrollX lies within
        // 0..width.
        if (page >= (end - 1) && deltaX >= 0 && deltaX <= w) {
            return;
        }

        if (source.isCircle()) {
            if ((page < end - 1 || deltaX >= 0) && page <= 0) {
                end = end - 1;
            }
        } else if (page >= end - 1 && deltaX < itemOffset) {
            return;
        }

        final int page_y_origin = halfHeight;

        camera.save();
        camera.getMatrix(m);
        camera.restore();

        // With no rotation the camera leaves the matrix flat, so the three translations net to
        // scrollX - itemOffset. With width 720, page 1 and scrollX 1000, the page's left edge at
        // 720 moves to 1000, keeping it fixed at the viewport's left edge.
        m.preTranslate(-w / 2, -page_y_origin);
        m.postTranslate(page_x_origin, page_y_origin);

        canvas.save();
        m.preTranslate(-itemOffset, 0);
        canvas.concat(m);
        // The layer covers the child's own bounds at full alpha; the two restores below pop this
        // layer and then the save above.
        canvas.saveLayerAlpha(v.getLeft(), v.getTop(), v.getRight(), v.getBottom(), 0xFF, CASCADE_ASPECT);
        source.startDrawChild(canvas, v, drawingTime);
        canvas.restore();
        canvas.restore();
    }

    // HAS_ALPHA_LAYER_SAVE_FLAG | CLIP_TO_LAYER_SAVE_FLAG
    private static final int CASCADE_ASPECT = 20;

    @Override
    protected Matrix computePageMatrix(int page, TransitionSource source) {
        Matrix m = pageMatrix;

        int pageCount = source.getChildCount();
        int snapPageSpace = width;

        m.reset();

        // With 3 pages of width 720, once scrollX passes 1440 page 0 is shifted by 2160 so it sits
        // after the last page.
        if (source.isCircle()) {
            if ((page < pageCount - 1 || scrollX >= 0) && page <= 0
                    && scrollX > (pageCount - 1) * snapPageSpace) {
                m.postTranslate(pageCount * snapPageSpace, 0);
            }
        }

        return m;
    }
}
