/*
 * Shared constant naming the performance configuration entry.
 */
package com.tmall.wireless.aliadapter.configcenter;

public abstract interface ITMConfigConstants {
  public static final String NAME_PERFORMENCE = "performanceConfig";
}
