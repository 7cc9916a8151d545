// Stand-in for the UI kit library (com.taobao.uikit, not served): a feature is a behaviour
// plugged into a host view; the host calls the callback interfaces that the feature implements.
package com.taobao.uikit.feature.features;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class AbsFeature<T extends View> {
    protected T mHost;

    public void setHost(T host) {
        mHost = host;
    }

    public T getHost() {
        return mHost;
    }

    /** Reads the feature's attributes from the host's XML. */
    public abstract void constructor(Context context, AttributeSet attrs, int defStyle);
}
