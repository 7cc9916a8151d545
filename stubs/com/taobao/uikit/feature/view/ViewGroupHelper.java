// Stand-in for the UI kit library (com.taobao.uikit, not served): a feature host view group that
// lets its features measure and draw single children.
package com.taobao.uikit.feature.view;

import android.graphics.Canvas;
import android.view.View;

public interface ViewGroupHelper {
    void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec, int keep);

    boolean drawChild(Canvas canvas, View child, long drawingTime, int keep);
}
