package com.tmall.wireless.plugin.core;

/**
 * The plugin's parameters proxy under the name some callers cast to.
 */
public interface CoreProxy extends ITMParametersProxy {
}
