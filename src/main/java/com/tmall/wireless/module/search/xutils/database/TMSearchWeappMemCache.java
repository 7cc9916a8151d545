/*
 * Memory cache of weapp protocols keyed by module name, evicting the least recently used entries
 * once the total size passes maxSize, where size is counted in characters.
 */
package com.tmall.wireless.module.search.xutils.database;

import android.util.LruCache;

public class TMSearchWeappMemCache extends LruCache<String, TMSearchWeappProtocol> {

	public TMSearchWeappMemCache(int maxSize) {
		super(maxSize);
	}
	
	@Override
	protected int sizeOf(String key, TMSearchWeappProtocol value) {
		if(value == null) {
			return 0;
		}
		int size = 0;
		if(value.moduleName != null) {
			size += value.moduleName.length();
		}
		if(value.protocol != null) {
			size += value.protocol.length();
		}
		return size;
	}

	/**
	 * Uses get, which also marks the entry as most recently used.
	 */
	public boolean containsKey(String moduleName) {
		return get(moduleName) != null;
	}

}
