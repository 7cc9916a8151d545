// Stand-in for the maker's UI kit's DrawableProxy (com.taobao.uikit, not served): a drawable that draws
// another one.
package com.taobao.uikit.extend.feature.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableProxy extends Drawable {
    private final Drawable real;

    public DrawableProxy(Drawable real) {
        this.real = real;
    }

    public Drawable getRealDrawable() {
        return real;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        real.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        real.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        real.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        real.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return real.getOpacity();
    }

    @Override
    public int getIntrinsicWidth() {
        return real.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return real.getIntrinsicHeight();
    }
}
