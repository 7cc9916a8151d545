/*
 * Rotating transition: each screen turns about its vertical center line by an angle that grows
 * with its distance from the scroll position, and screens turned past 90 degrees are hidden.
 */
package com.tmall.wireless.plugin.widget.multiscreenview;

import android.graphics.Camera;
import android.graphics.Matrix;

public class RotateTransitionEffect extends BaseTransitionEffect {
    protected int pivotX;
    protected int pivotY;
    protected Camera camera;
    protected float degreesPerScreen;

    public RotateTransitionEffect() {
        super();
        camera = new Camera();
    }

    public RotateTransitionEffect(TransitionEffectManager manager, int width, int height) {
        super(manager, width, height);
        camera = new Camera();
        // One screen width of scrolling equals 180 degrees; width 480 gives 0.375 degrees per
        // pixel.
        this.degreesPerScreen = 180.0f / width;
    }

    @Override
    public void setWidth(int width) {
        super.setWidth(width);
        this.degreesPerScreen = 180.0f / width;
    }

    @Override
    protected Matrix getTransitionMatrix(int index, TransitionSource source) {
        int width = this.width;
        Camera camera = this.camera;
        Matrix matrix = this.matrix;
        int offset = index * width;
        // Index 1 with width 480 at scrollX 240 gives (480 - 240) * 0.375 = 90 degrees, edge-on.
        float degress = (offset - scrollX) * degreesPerScreen;
        pivotX = offset + width / 2;
        pivotY = height / 2;
        int count = source.getChildCount();

        if (source.isCircle()) {
            if (index >= count - 1 && scrollX < 0) {
                // In circular mode the wrapped screen takes its angle from the overscroll: the
                // last screen at scrollX -240 gets 90 - 180 = -90 degrees.
                degress = -scrollX * degreesPerScreen - 180.0f;
            } else if (index <= 0 && scrollX > (count - 1) * width) {
                degress = 180.0f - (scrollX - (count - 1) * width) * degreesPerScreen;
            }
        }
        if (degress > 90.0f || degress < -90.0f) {
            // A zero scale collapses a screen turned away from the viewer so nothing of it shows.
            matrix.setScale(0, 0);
        } else {
            // apply Camera
            camera.save();
            camera.rotateY(degress);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-pivotX, -pivotY);
            // Rotation is about the screen's own center; the result is then centered on the
            // visible area at scrollX + width / 2.
            matrix.postTranslate(scrollX + width / 2, pivotY);
        }
        return matrix;
    }
}
