/*
 * Subclass that adds no state or behavior: each constructor hands its arguments unchanged to the
 * matching parent constructor, so instances act exactly as the parent type does.
 */
package com.tmall.wireless.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's intent with model data ({@link com.tmall.wireless.aliadapter.core.TMIntent}) under the
 * name some callers use.
 */
public class TMIntent extends com.tmall.wireless.aliadapter.core.TMIntent {

    public TMIntent() {
        super();
    }

    /**
     * Builds from an existing Intent; what gets copied from it is left to the parent constructor.
     */
    public TMIntent(Intent intent) {
        super(intent);
    }

    public TMIntent(String action) {
        super(action);
    }

    public TMIntent(String action, Uri uri) {
        super(action, uri);
    }

    public TMIntent(Context packageContext, Class<?> cls) {
        super(packageContext, cls);
    }

    /**
     * Takes action, data URI and explicit target class together.
     */
    public TMIntent(String action, Uri uri, Context packageContext, Class<?> cls) {
        super(action, uri, packageContext, cls);
    }
}
