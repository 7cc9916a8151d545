/*
 * A background drawable that fills the host view's area with a rounded rectangle in
 * backgroundColor. When scaledBorderWidth is positive, it also strokes a border with the same
 * radius, inset by half the stroke width. The public fields are read on each draw, so owners
 * update them in place and reuse the instance.
 */
package com.tmall.wireless.module.search.weapp.custom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class WeappCustomDrawable extends Drawable {
    /**
     * The drawing size comes from this view's width and height, not from the drawable's bounds.
     */
    public final View view;

    public float scaledBorderWidth;     // in pixels
    public int borderColor;        // color(in ARGB)
    public int backgroundColor;    // color(in ARGB)
    public float cornerRadius;    // in pixels

    public WeappCustomDrawable(View view, float scaledBorderWidth, int borderColor, int backgroundColor, float cornerRadius) {
        this.view = view;
        this.scaledBorderWidth = scaledBorderWidth;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void draw(Canvas canvas) {
        // canvas 为原始的 Canvas 对象

        WeappCustomDrawable d = this;
        float left = 0.0F;
        float top = 0.0F;
        float right = left + view.getWidth();
        float bottom = top + view.getHeight();

        // 使用背景颜色绘制整个区域
        Paint pt = new Paint();
        pt.setColor(d.backgroundColor);
        Path path = new Path();

        path.addRoundRect(new RectF(left, top, right, bottom), d.cornerRadius, d.cornerRadius, Path.Direction.CW); //rectf 为原始区域四周，cornerRadius 为圆角半径
        path.setFillType(Path.FillType.WINDING);

        canvas.drawPath(path, pt);

        // 绘制边框
        if (d.scaledBorderWidth > 0.0F) {
            // The same paint is switched to stroke here, so the fill must be drawn first.
            pt.setColor(d.borderColor);
            pt.setStrokeWidth(d.scaledBorderWidth);
            pt.setStyle(Paint.Style.STROKE);
            // The stroke is inset by half its width so it stays inside the view; for example,
            // width 2 on a 50x20 view strokes the rect from 1,1 to 49,19.
            float radius = pt.getStrokeWidth() / 2.0F;
            canvas.drawRoundRect(new RectF(
                            left + radius,
                            top + radius,
                            right - radius,
                            bottom - radius
                    ),
                    d.cornerRadius, d.cornerRadius, pt);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
