package com.tmall.wireless.plugin.core.impl;

import com.tmall.wireless.common.core.ITMTransferCache;

import java.util.HashMap;

/**
 * Keeps objects handed from one page to the next in memory.
 */
public class TransferCacheImpl implements ITMTransferCache {
    private final HashMap<Object, Object> cache = new HashMap<Object, Object>();

    @Override
    public synchronized Object getTransferData(Object key) {
        return cache.get(key);
    }

    @Override
    public synchronized void putTransferData(Object key, Object value) {
        cache.put(key, value);
    }
}
