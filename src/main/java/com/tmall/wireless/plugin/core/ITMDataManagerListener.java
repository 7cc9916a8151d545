/*
 * Callback that receives an int action code and a long result from a data manager.
 */
package com.tmall.wireless.plugin.core;

public interface ITMDataManagerListener {

    void dataUpdated(int action, long result);
}
