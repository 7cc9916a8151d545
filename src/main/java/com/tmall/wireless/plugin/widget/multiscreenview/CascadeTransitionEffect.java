/*
 * Cascade transition: the left screen is held fixed in the visible area while the right screen
 * slides in over it at its normal position. The source is read once from the manager at
 * construction and kept. drawScreen builds its translation in the inherited matrix while
 * getTransitionMatrix uses tempMatrix, so the two never overwrite each other within one draw.
 */
package com.tmall.wireless.plugin.widget.multiscreenview;

import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

public class CascadeTransitionEffect extends BaseTransitionEffect {
    private int halfHeight;
    private Camera camera;
    private Matrix tempMatrix = new Matrix();
    TransitionSource source;

    public CascadeTransitionEffect() {
        super();
    }

    public CascadeTransitionEffect(TransitionEffectManager manager, int width, int height) {
        super(manager, width, height);
        camera = new Camera();
        halfHeight = height / 2;
        source = manager.getTransitionSource();
    }

    @Override
    public void setWidth(int width) {
        super.setWidth(width);
    }

    @Override
    public void setHeight(int height) {
        super.setHeight(height);
        // halfHeight is the vertical pivot used by drawScreen and must follow every height change.
        halfHeight = height / 2;
    }

    @Override
    public void drawOnScrolling(Canvas canvas, long time) {
        int right = source.getRightScreenIndex();
        int left = source.getLeftScreenIndex();
        // draw left screen
        canvas.save();
        drawScreen(canvas, left, source.getChildAt(left), time);
        canvas.restore();
        // draw right screen
        canvas.save();
        canvas.concat(getTransitionMatrix(right, source));
        source.startDrawChild(canvas, source.getChildAt(right), time);
        canvas.restore();
    }

    /**
     * Draw transition effect to the canvas
     *
     * @param canvas the canvas (need prepare for effect)
     * @param index  the screen index of the specified view
     * @param view   the view to draw
     * @param time   the drawing time
     */
    public void drawScreen(Canvas canvas, int index, View view, long time) {
        int width = this.width;
        Camera camera = this.camera;
        Matrix matrix = this.matrix;
        int offset = index * width;
        int count = source.getChildCount();
        int scrollX = this.scrollX;

        // The last screen, drawn as left screen, is skipped while scrollX lies in 0 to width; with
        // three screens and width 480, index 2 at scrollX 300 returns here.
        if (index >= count - 1 && scrollX >= 0 && scrollX <= width) {
            // hide view
            return;
        }
        int preX = width / 2;
        int postX = width / 2 + scrollX;
        if (source.isCircle()) {
            if ((index < count - 1 || scrollX >= 0) && index <= 0) {
                count = count - 1;
            }
        } else {
            // Outside circular mode the last screen is skipped until scrolling reaches its offset.
            if (index >= count - 1 && scrollX < offset) {
                return;
            }
        }
        // calc dist
        int preY = halfHeight;
        int postY = preY;
        // apply Camera
        camera.save();
        // No rotation is applied, so the camera yields the identity; save and restore leave the
        // camera state unchanged.
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-preX, -preY);
        matrix.postTranslate(postX, postY);
        // concat matrix
        canvas.save();
        // The net effect is a shift of scrollX minus offset: width 480, index 1 and scrollX 600
        // give 120, moving the view from x 480 to x 600, the left edge of the visible area.
        matrix.preTranslate(-offset, 0);
        canvas.concat(matrix);
        // apply alpha
        canvas.saveLayerAlpha(view.getLeft(), view.getTop(), view.getRight(), view.getBottom(), 255,
                Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        // The layer is saved at alpha 255, so it is drawn fully opaque; the two restores below
        // match the layer and the save above.
        source.startDrawChild(canvas, view, time);
        canvas.restore();
        canvas.restore();
    }

    @Override
    protected Matrix getTransitionMatrix(int index, TransitionSource source) {
        Matrix matrix = this.tempMatrix;
        int count = source.getChildCount();
        int width = this.width;
        matrix.reset();

        if (source.isCircle()) {
            if ((index < count - 1 || scrollX >= 0) && index <= 0) {
                // wrap the first screen after the last one
                if (scrollX > (count - 1) * width) {
                    // With three screens of width 480, scrolling past 960 shifts screen 0 by 1440,
                    // drawing it right after screen 2.
                    matrix.postTranslate(count * width, 0);
                }
            }
        }
        return matrix;
    }
}
