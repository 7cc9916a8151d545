package com.tmall.wireless.plugin.module.imagefilter;

import android.view.View;

/**
 * The rotate-left image: turns the picture 90 degrees anticlockwise and redraws the preview.
 */
class LeftImageClickListener implements View.OnClickListener {
    final TMImageFilterModel model;

    LeftImageClickListener(TMImageFilterModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.rotateBitmap(-90, true);
    }
}
