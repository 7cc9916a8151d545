package com.tmall.wireless.module.performance;

/**
 * Empty alias that exposes the plug-in's performance constants under this package.
 */
public interface ITMPerformanceConstants extends com.tmall.wireless.plugin.performance.ITMPerformanceConstants {

}
