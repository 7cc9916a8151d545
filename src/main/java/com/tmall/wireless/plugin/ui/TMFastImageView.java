/*
 * ImageView that drops the layout request made while its image is being swapped: each of the three
 * image setters raises blockLayout around its super call, and requestLayout ignores requests while
 * the flag is set. A new image of another size therefore does not re-measure the view until some
 * other layout pass happens.
 */
package com.tmall.wireless.plugin.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TMFastImageView extends ImageView {

    // Suppresses the layout pass requested while the image content is being replaced.
    private boolean blockLayout;

    public TMFastImageView(Context context) {
        super(context);
    }

    public TMFastImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMFastImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        blockLayout = true;
        super.setImageBitmap(bm);
        blockLayout = false;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        blockLayout = true;
        super.setImageDrawable(drawable);
        blockLayout = false;
    }

    @Override
    public void setImageResource(int resId) {
        blockLayout = true;
        super.setImageResource(resId);
        blockLayout = false;
    }

    /**
     * Requests from any other source still pass, since the flag is true only during the three
     * setters.
     */
    @Override
    public void requestLayout() {
        if (!blockLayout) {
            super.requestLayout();
        }
    }
}
