// Stand-in for the UI kit library (com.taobao.uikit, not served): a callback that a
// feature implements so that its host view calls it around the named view method.
package com.taobao.uikit.feature.callback;

import android.graphics.Canvas;

public interface CanvasCallback {
    void beforeDraw(Canvas canvas);
    void afterDraw(Canvas canvas);
    void beforeDispatchDraw(Canvas canvas);
    void afterDispatchDraw(Canvas canvas);
    void beforeOnDraw(Canvas canvas);
    void afterOnDraw(Canvas canvas);
}
