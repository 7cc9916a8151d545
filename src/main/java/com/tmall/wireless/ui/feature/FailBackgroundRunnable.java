/*
 * Renders an off-screen failure view into a bitmap and installs that bitmap as the background of
 * the host image view. The host is read from the feature only when the runnable runs, so its size
 * at that moment decides the bitmap size.
 */
package com.tmall.wireless.ui.feature;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Draws the failure text view at the host's size and sets the picture as the host's background.
 */
class FailBackgroundRunnable implements Runnable {
    final TMImageLoadFeature feature;
    final View view;

    FailBackgroundRunnable(TMImageLoadFeature feature, View view) {
        this.feature = feature;
        this.view = view;
    }

    public void run() {
        ImageView host = feature.getHost();
        // A missing host, or one not yet laid out, skips the work entirely, and nothing here
        // retries.
        if (host == null || host.getWidth() <= 0 || host.getHeight() <= 0) {
            return;
        }
        // EXACTLY specs force the view to the host's size, e.g. 300 by 200. layout then places it
        // at the origin so that draw fills the whole bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(host.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(host.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, host.getWidth(), host.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(host.getWidth(), host.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        host.setBackgroundDrawable(new BitmapDrawable(host.getResources(), bitmap));
    }
}
