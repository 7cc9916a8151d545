/*
 * Activity pause, resume and destroy callbacks; component pools implement it to forward them.
 */
package com.tmall.wireless.module.search.components.manager;

public interface ITMSearchActivityListener {
    void onActivityPause();

    void onActivityResume();

    void onActivityDestroy();
}
