/*
 * Image view that ignores layout requests raised while its image is being replaced. Each of the
 * three image setters sets a flag, hands the image to the superclass, then clears the flag, and
 * requestLayout drops any call made while the flag is set.
 */
package com.tmall.wireless.module.search.ui.netimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.tmall.wireless.module.search.ui.TMSearchImageView;

public class RecyclingFastImageView extends TMSearchImageView {

    /**
     * True only while a superclass image setter is running; while it is set, requestLayout does
     * nothing.
     */
    private boolean blockLayout;

    public RecyclingFastImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclingFastImageView(Context context) {
        super(context);
    }

    @Override
    public void setImageBitmap(final Bitmap bitmap) {
        blockLayout = true;
        super.setImageBitmap(bitmap);
        blockLayout = false;
    }

    @Override
    public void setImageDrawable(final Drawable drawable) {
        blockLayout = true;
        super.setImageDrawable(drawable);
        blockLayout = false;
    }

    @Override
    public void setImageResource(final int resId) {
        blockLayout = true;
        super.setImageResource(resId);
        blockLayout = false;
    }

    @Override
    public void requestLayout() {
        // Requests raised from inside the image setters are dropped, so swapping images keeps the
        // current measured size; requests from anywhere else pass through.
        if (!blockLayout) {
            super.requestLayout();
        }
    }
}
