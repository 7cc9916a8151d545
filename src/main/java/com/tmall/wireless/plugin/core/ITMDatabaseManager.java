package com.tmall.wireless.plugin.core;

/**
 * Declares no members; usable only as a type.
 */
public interface ITMDatabaseManager {
}
