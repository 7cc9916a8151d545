// Stand-in for the UI kit library (com.taobao.uikit, not served): a feature host view that lets
// its features set its measured size.
package com.taobao.uikit.feature.view;

public interface ViewHelper {
    void setMeasuredDimension(long measuredWidth, long measuredHeight);
}
