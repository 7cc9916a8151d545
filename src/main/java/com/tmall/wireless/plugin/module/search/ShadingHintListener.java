/*
 * Data-manager listener that reapplies the shading hint on every update, whatever the action or
 * result.
 */
package com.tmall.wireless.plugin.module.search;

import com.tmall.wireless.plugin.core.ITMDataManagerListener;

/**
 * Puts a newly loaded shading hint into the search input as its hint text.
 */
class ShadingHintListener implements ITMDataManagerListener {
    final TMSearchActivity activity;

    ShadingHintListener(TMSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dataUpdated(int action, long result) {
        // With no hint loaded, the input keeps its current hint.
        if (activity.dataManager.getSearchShadingHint() != null) {
            activity.inputEt.setHint(activity.dataManager.getSearchShadingHint().text);
        }
    }
}
