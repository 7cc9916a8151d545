/*
 * Extends BitmapDrawable so that getAlpha returns the last value passed to setAlpha, which is kept
 * in a local field.
 */
package com.tmall.wireless.ui.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * 添加了获得alpha值得方法的BitmapDrawable对象
 */
public class AlphaBitmapDrawable extends BitmapDrawable {

    /**
     * Starts at 255, fully opaque, so getAlpha gives a meaningful value before any setAlpha call.
     */
    int alpha = 255;

    public AlphaBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }
}
