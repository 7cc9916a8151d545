package com.tmall.wireless.plugin.module.imagefilter;

import android.view.View;

/**
 * The filter screen's confirm button: calls applyFilterAndSave() on the model.
 */
class ConfirmClickListener implements View.OnClickListener {
    final TMImageFilterModel model;

    ConfirmClickListener(TMImageFilterModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.applyFilterAndSave();
    }
}
