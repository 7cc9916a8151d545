/*
 * Adds no behavior of its own. The AlphaDrawable getAlpha is met by BitmapDrawable's own getAlpha,
 * so the value read is whatever alpha was last set.
 */
package com.tmall.wireless.ui.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * The bitmap of a freshly loaded image while its alpha is animated from 0 to 255.
 */
public class FadeBitmapDrawable extends BitmapDrawable implements AlphaDrawable {
    public FadeBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }
}
