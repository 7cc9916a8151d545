/*
 * Base for objects that act on behalf of a host View, which stays null until setHost is called.
 */
package com.tmall.wireless.plugin.module.search.staggeredgridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ViewDelegate<T extends View> {
    protected T host;

    public ViewDelegate() {
        // Runs before subclass field initializers, with null context and attributes.
        constructor(null, null, 0);
    }

    public abstract void constructor(Context context, AttributeSet attrs, int defStyle);

    public void setHost(T view) {
        host = view;
    }

    public T getHost() {
        return this.host;
    }
}
