/*
 * Turns each page about its vertical centre line as it scrolls, at 180 degrees per page width.
 * Pages turned past ±90 degrees are collapsed so they are not drawn.
 */
package com.tmall.wireless.ui.widget.effect;

import android.graphics.Camera;
import android.graphics.Matrix;

public class RotateTransitionEffect extends BaseTransitionEffect {
    protected Camera camera = new Camera();

    protected float degreesPerPage;
    protected int pivotX;
    protected int pivotY;

    public RotateTransitionEffect() {

    }

    public RotateTransitionEffect(TransitionManager manager, int width, int height) {
        super(manager, width, height);
        degreesPerPage = 180f / width;
        pivotY = height / 2;
    }

    @Override
    public void setWidth(int width) {
        super.setWidth(width);
        degreesPerPage = 180f / width;
    }

    @Override
    protected Matrix computePageMatrix(int page, TransitionSource source) {
        final int w = width;
        final Camera camera = this.camera;
        final Matrix m = matrix;

        final int itemOffset = page * w;

        // With width 720 (0.25 degrees per pixel), page 1 at scrollX 540 gives (720 - 540) × 0.25
        // = 45 degrees.
        final float degrees = (itemOffset - scrollX) * degreesPerPage;

        pivotX = itemOffset + w / 2;

        int pageCount = source.getChildCount();
        float deltaDegrees = degrees;
        if (source.isCircle()) {
            if (page >= pageCount - 1 && scrollX < 0) {
                deltaDegrees = -scrollX * degreesPerPage - 180;
            } else if (page <= 0 && scrollX > (pageCount - 1) * w) {
                // Circular wrap for page 0 beyond the last page: with 3 pages and scrollX 1800,
                // 180 - 360 × 0.25 = 90 degrees.
                deltaDegrees = 180 - (scrollX - ((pageCount - 1) * w)) * degreesPerPage;
            }
        }

        if (deltaDegrees > 90.0f || deltaDegrees < -90.0f) {
            // A zero scale collapses the page to a point, hiding a page that is turned away.
            m.setScale(0, 0);
        } else {
            camera.save();
            camera.rotateY(deltaDegrees);
            camera.getMatrix(m);
            camera.restore();
            // Moves the page centre to the origin before the rotation, then moves it to the
            // viewport centre at scrollX + w/2.
            m.preTranslate(-pivotX, -pivotY);
            m.postTranslate(scrollX + w / 2, pivotY);
        }

        return m;
    }
}
