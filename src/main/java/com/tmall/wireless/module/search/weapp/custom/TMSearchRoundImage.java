/*
 * An image view that clips its content to a rounded rectangle and can draw a border along that
 * rectangle. draw renders the normal image into an offscreen ARGB bitmap. It then erases
 * everything outside the rounded rect with a DST_IN paint, strokes the border inset by half its
 * width, and copies the bitmap onto the real canvas. The public cornerRadius, borderWidth and
 * borderColor fields are read on every draw, so callers set them in pixels and the next draw
 * applies them.
 */
package com.tmall.wireless.module.search.weapp.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.tmall.wireless.ui.widget.TMImageView;

/**
 * 圆角View
 *
 */
public class TMSearchRoundImage extends TMImageView {
    public TMSearchRoundImage(Context context) {
        super(context);
        initCustomAttrs();
    }

    public TMSearchRoundImage(Context context, AttributeSet attrs) {
        super(context, attrs);

        initCustomAttrs();
    }

    public TMSearchRoundImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initCustomAttrs();
    }

    /**
     * Values are in pixels; a zero radius gives square corners and a zero width gives no border.
     */
    public float cornerRadius = 0.0F;
    public float borderWidth = 0.0F;
    public int borderColor = Color.TRANSPARENT;

    // following are cached values
    private Paint mainPaint; // for corners outside of the rounded rect
    private Paint borderPaint;
    private Path path;
    private RectF rect;

    /**
     * Allocates the shared rect, path and paints once, so draw only resets and reuses them.
     */
    private void initCustomAttrs() {
        rect = new RectF();
        path = new Path();

        mainPaint = new Paint();
        mainPaint.setColor(Color.WHITE);
        mainPaint.setAlpha(0);
        mainPaint.setAntiAlias(true);
        // The alpha is zero and the mode is DST_IN, so destination pixels are scaled by zero alpha
        // and the area this paint covers becomes fully transparent.
        mainPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        // The layout editor preview skips the offscreen pass and draws normally.
        if (isInEditMode()) {
            super.draw(canvas);
        } else {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            Bitmap offscreenBitmap = null;
            // createBitmap throws for a zero width or height, for example before measurement, or
            // runs out of memory; either way the image falls back to an unclipped draw.
            try {
                offscreenBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } catch (Exception e) {
                offscreenBitmap = null;
            } catch (OutOfMemoryError e) {
                offscreenBitmap = null;
            }
            if (offscreenBitmap != null) {
                Canvas offscreenCanvas = new Canvas(offscreenBitmap);
                super.draw(offscreenCanvas);
                path.reset();
                rect.set(0.0F, 0.0F, width, height);
                path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW);
                // The inverse fill covers everything outside the rounded rect, which is exactly
                // the corner area to erase.
                path.setFillType(Path.FillType.INVERSE_WINDING);
                offscreenCanvas.drawPath(path, mainPaint);
                // The border is drawn only when it has a width and a non-zero alpha byte; a color
                // such as 0x00FF0000 is fully transparent and skipped.
                if (borderWidth > 0.0F && (borderColor & 0xFF000000) != 0) {
                    borderPaint.setColor(borderColor);
                    borderPaint.setStrokeWidth(borderWidth);
                    // A stroke straddles its path, so insetting by half the width keeps it inside
                    // the bitmap; for example, width 4 on a 100x100 view strokes the rect from 2
                    // to 98.
                    float halfBandWidth = borderWidth / 2.0F;
                    rect.set(halfBandWidth, halfBandWidth, width - halfBandWidth, height - halfBandWidth);
                    offscreenCanvas.drawRoundRect(rect, cornerRadius, cornerRadius,
                            borderPaint);
                }
                canvas.drawBitmap(offscreenBitmap, 0.0F, 0.0F, null);
                // The bitmap is created on each draw and recycled right after copying, so nothing
                // is held between frames.
                offscreenBitmap.recycle();
            } else {
                super.draw(canvas);
            }
        }
    }
}
