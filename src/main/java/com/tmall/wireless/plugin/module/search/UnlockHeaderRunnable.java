/*
 * Clears the activity's lockHeaderMove flag when run, and does nothing if the activity has already
 * been destroyed.
 */
package com.tmall.wireless.plugin.module.search;

class UnlockHeaderRunnable implements Runnable {

    final TMSearchResultActivity activity;
    
    UnlockHeaderRunnable(TMSearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        if (activity.isDestroy()) {
            return;
        }
        activity.lockHeaderMove = false;
    }

}
