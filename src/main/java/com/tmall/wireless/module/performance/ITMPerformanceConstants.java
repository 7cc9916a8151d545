package com.tmall.wireless.module.performance;

/**
 * Empty alias that exposes the adapter's performance constants under this package.
 */
public interface ITMPerformanceConstants extends com.tmall.wireless.aliadapter.usertrack.ITMPerformanceConstants {

}
