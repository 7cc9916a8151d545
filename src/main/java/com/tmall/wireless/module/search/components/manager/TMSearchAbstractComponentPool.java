/*
 * Pool contract: look up a component by name, recycle all, and receive activity lifecycle
 * callbacks.
 */
package com.tmall.wireless.module.search.components.manager;

import com.tmall.wireless.module.search.components.TMSearchComponent;

public abstract class TMSearchAbstractComponentPool implements ITMSearchActivityListener{
    public abstract TMSearchComponent getComponentByName(String name);

    public abstract void recycleAllComponents();
}
