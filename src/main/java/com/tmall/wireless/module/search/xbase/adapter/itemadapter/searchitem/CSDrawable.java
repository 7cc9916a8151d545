/*
 * A BitmapDrawable whose draw shifts the canvas down by the offset given to setCsY, zero by
 * default, before drawing the bitmap; CSBitmapWorkerTask wraps each loaded bitmap in one.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

class CSDrawable extends BitmapDrawable {
    private float y = 0;

    public CSDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public void setCsY(float y) {
        this.y = y;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.translate(0, y);
        super.draw(canvas);
    }
}
