/*
 * Ease-out-back curve: with s = t - 1 it returns s²((T+1)s+T)+1. This gives 0 at t=0 and 1 at t=1,
 * and overshoots 1 in between when T>0 (t=0.5 with T=1.3 gives 1.0375).
 */
package com.tmall.wireless.ui.widget.effect;

import android.view.animation.Interpolator;

public class EaseOutBackInterpolator implements Interpolator {
    private float tension = 1.3f;

    public void setTensionForSteps(int steps) {
        tension = steps > 0 ? (1.3f / steps) : 1.3f;
    }

    public void zeroTension() {
        tension = 0f;
    }

    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * ((tension + 1) * t + tension) + 1.0f;
    }
}
