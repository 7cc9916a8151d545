// Stand-in for the dynamic-page engine's state listener (com.taobao.weapp, not served). The engine reports
// through the d-typed methods; by default they hand on to the WeAppEngine-typed ones.
package com.taobao.weapp;

import android.view.View;

public interface WeAppStateListener {
    void onException(WeAppEngine engine, WeAppStateEnum state, String exception, boolean hasCache);

    void onAsyncRenderFinish(WeAppEngine engine, View view);

    default void onException(d engine, WeAppStateEnum state, String exception, boolean hasCache) {
        if (engine instanceof WeAppEngine) {
            onException((WeAppEngine) engine, state, exception, hasCache);
        }
    }

    default void onAsyncRenderFinish(d engine, View view) {
        if (engine instanceof WeAppEngine) {
            onAsyncRenderFinish((WeAppEngine) engine, view);
        }
    }
}
