/*
 * Renders the image view as a circle. The normal drawing goes into a square offscreen bitmap whose
 * side is the smaller of the measured width and height, everything outside the inscribed circle is
 * erased there, and the bitmap is copied to the real canvas at its top-left corner. In edit mode,
 * at zero size, or when the bitmap cannot be allocated, the view draws normally without the
 * circle.
 */
package com.tmall.wireless.module.search.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class TMSearchRoundImageView extends TMSearchImageView {
    private Paint mPaint;
    private Drawable mShadowDrawable;

    public TMSearchRoundImageView(Context context) {
        super(context);
        this.init(context, (AttributeSet)null);
    }

    public TMSearchRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public TMSearchRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        this.init(context, attrs);
    }

    @SuppressLint({"NewApi"})
    private void init(Context context, AttributeSet attrs) {
        this.mPaint = new Paint();
        this.mPaint.setColor(-1);
        // fully transparent paint with DST_IN clears whatever it is drawn over
        this.mPaint.setAlpha(0);
        this.mPaint.setAntiAlias(true);
        this.mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.mShadowDrawable = null;
        this.disableDefaultPlaceHold(true);
    }

    public void draw(Canvas canvas) {
        if(this.isInEditMode()) {
            super.draw(canvas);
        } else {
            // A fresh bitmap is allocated and recycled on every draw. Example: a 200 by 120 view
            // gives a 120 by 120 bitmap, so only its top-left 120 by 120 area appears, cut to a
            // circle of radius 60 centred at (60, 60).
            int w = this.getMeasuredWidth();
            int h = this.getMeasuredHeight();
            int s = Math.min(w, h);
            Bitmap bm = null;
            if(w > 0 && h > 0) {
                try {
                    bm = Bitmap.createBitmap(s, s, Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError e) {
                    // On allocation failure, garbage collection is requested and this frame falls
                    // back to the plain drawing.
                    bm = null;
                    System.gc();
                }
            }

            if(bm != null) {
                Canvas bitmapCanvas = new Canvas(bm);
                super.draw(bitmapCanvas);
                this.drawRound(bitmapCanvas);
                canvas.drawBitmap(bm, 0.0F, 0.0F, (Paint)null);
                bm.recycle();
            } else {
                super.draw(canvas);
            }

        }
    }

    // erases everything outside the inscribed circle
    private void drawRound(Canvas canvas) {
        float size = (float)Math.min(this.getMeasuredWidth(), this.getMeasuredHeight());
        float r = size / 2.0F;
        Path path = new Path();
        path.addCircle(r, r, r, Path.Direction.CCW);
        // The inverse fill covers the whole canvas except the circle, and that covered area is
        // what the paint clears.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(path, this.mPaint);
    }
}
