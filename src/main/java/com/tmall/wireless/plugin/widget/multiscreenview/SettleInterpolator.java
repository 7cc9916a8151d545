/*
 * Easing curve running from 0 at t = 0 to 1 at t = 1, overshooting past 1 before settling whenever
 * tension is above zero.
 */
package com.tmall.wireless.plugin.widget.multiscreenview;

import android.view.animation.Interpolator;

public class SettleInterpolator implements Interpolator {
    private float tension = 1.3f;

    public void setDistance(int distance) {
        // Longer distances weaken the overshoot: distance 130 gives tension 0.01, and
        // disableSettle's zero leaves the plain curve 1 + (t - 1)^3.
        tension = distance > 0 ? 1.3f / distance : 1.3f;
    }

    public void disableSettle() {
        tension = 0;
    }

    @Override
    public float getInterpolation(float t) {
        // _o(t) = t * t * ((tension + 1) * t + tension)
        // o(t) = _o(t - 1) + 1
        t -= 1.0f;
        return t * t * ((tension + 1) * t + tension) + 1.0f;
    }
}
