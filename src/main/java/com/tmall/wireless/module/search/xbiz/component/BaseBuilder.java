/*
 * No arguments or results; implementers keep their own state between build and onDestroy.
 */
package com.tmall.wireless.module.search.xbiz.component;

/**
 * A page part that builds its views once and frees them when the page goes.
 */
public interface BaseBuilder {
    void build();

    void onDestroy();
}
