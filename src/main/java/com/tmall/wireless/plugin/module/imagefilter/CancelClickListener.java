package com.tmall.wireless.plugin.module.imagefilter;

import android.view.View;

/**
 * The filter screen's cancel button: calls cancelAndFinish() on the model.
 */
class CancelClickListener implements View.OnClickListener {
    final TMImageFilterModel model;

    CancelClickListener(TMImageFilterModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.cancelAndFinish();
    }
}
