package com.tmall.wireless.plugin.core;

/**
 * Re-declares startup for the plugin and adds no members.
 */
public interface ITMDataManager extends com.tmall.wireless.common.core.ITMDataManager {
	@Override
	void startup();
}
