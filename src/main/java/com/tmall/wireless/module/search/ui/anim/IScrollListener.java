/*
 * Besides scroll updates, onDestroy lets a listener release what it holds at teardown.
 */
package com.tmall.wireless.module.search.ui.anim;

/**
 * Told how far a list scrolled: in all and since the last call.
 */
public interface IScrollListener {
    void onScrolled(int absoluteDx, int relativeDx);

    void onDestroy();
}
