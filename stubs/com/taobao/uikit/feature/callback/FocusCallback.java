// Stand-in for the UI kit library (com.taobao.uikit, not served): a callback that a
// feature implements so that its host view calls it around the named view method.
package com.taobao.uikit.feature.callback;

import android.graphics.Rect;

public interface FocusCallback {
    void beforeOnFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect);
    void afterOnFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect);
    void beforeOnWindowFocusChanged(boolean hasWindowFocus);
    void afterOnWindowFocusChanged(boolean hasWindowFocus);
}
