/*
 * Lets a UI component accept one listener that it notifies of its events.
 */
package com.tmall.wireless.common.ui;

public interface ITMUIEventProducer {
    public void setEventListener(ITMUIEventListener listener);

}
