/*
 * Posts a deferred call that makes the feature load its image, passing false and true.
 */
package com.tmall.wireless.ui.feature;

class ImageLoadRunnable implements Runnable {
    final TMImageLoadFeature feature;

    ImageLoadRunnable(TMImageLoadFeature feature) {
        this.feature = feature;
    }

    public void run() {
        this.feature.loadImageIfNecessary(false, true);
    }
}
