/*
 * Subclass of PerformanceTracker that only forwards its three constructor arguments to the
 * superclass and adds no behavior.
 */
package com.tmall.wireless.module.performance;

import com.tmall.wireless.plugin.performance.PerformanceTracker;

public class TMPerformanceTrack extends PerformanceTracker {

    public TMPerformanceTrack(int samplingType, String showType, int numlevels) {
        super(samplingType, showType, numlevels);
    }

}
