/*
 * Declares a single no-argument callback that is invoked for an auto-refresh.
 */
package com.tmall.wireless.mui.component.tmwaterfallview.staggeredview.util;

public interface ITMStaggeredViewAutoRefreshListener {
    void onAutoRefresh();
}
