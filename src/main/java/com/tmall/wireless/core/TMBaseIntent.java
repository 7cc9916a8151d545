/*
 * Subclass with one constructor for each form of the parent intent; each passes its arguments
 * straight to the parent, so callers build this type the same ways as an Intent.
 */
package com.tmall.wireless.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's intent with statistics data ({@link com.tmall.wireless.aliadapter.core.TMBaseIntent})
 * under the name some callers use.
 */
public class TMBaseIntent extends com.tmall.wireless.aliadapter.core.TMBaseIntent {

    public TMBaseIntent() {
        super();
    }

    public TMBaseIntent(Intent intent) {
        super(intent);
    }

    public TMBaseIntent(String action) {
        super(action);
    }

    public TMBaseIntent(String action, Uri uri) {
        super(action, uri);
    }

    public TMBaseIntent(Context packageContext, Class<?> cls) {
        super(packageContext, cls);
    }

    /**
     * Sets the action, the data and an explicit component in one call.
     */
    public TMBaseIntent(String action, Uri uri, Context packageContext, Class<?> cls) {
        super(action, uri, packageContext, cls);
    }
}
