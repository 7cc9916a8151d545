// Stand-in for the UI kit library (com.taobao.uikit, not served): a callback that a
// feature implements so that its host view calls it around the named view method.
package com.taobao.uikit.feature.callback;

public interface ScrollCallback {
    void beforeComputeScroll();
    void afterComputeScroll();
}
