/*
 * Fixed-size least-recently-used cache built on an access-ordered LinkedHashMap: each get or put
 * moves that key to the most recent end. After each insertion the eldest entry is evicted once the
 * size exceeds cacheSize. Every public method is synchronized on the cache object, so all callers
 * share one lock.
 */
package com.tmall.wireless.module.search;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRU Cache
 *
 */

public class TMSearchLRUCache<K, V> {

    private static final float hashTableLoadFactor = 0.75f;
    private LinkedHashMap<K, V> map;
    int cacheSize;

    public TMSearchLRUCache(int cacheSize) {
        this.cacheSize = cacheSize;
        // Sized so cacheSize entries fit without a rehash; for example, 100 / 0.75 = 133.3, which
        // rounds up to 134, plus 1 gives 135.
        int hashTableCapacity = (int) Math.ceil(cacheSize / hashTableLoadFactor) + 1;
        // The third argument, true, orders entries by access, not insertion, which is what makes
        // the eviction least-recently-used.
        map = new LinkedHashMap<K, V>(hashTableCapacity, hashTableLoadFactor, true) {
            // (an anonymous inner class)
            private static final long serialVersionUID = 1;

            @Override
            protected boolean removeEldestEntry(@SuppressWarnings("rawtypes") Map.Entry eldest) {
                // Reads the outer field on each insertion and removes at most one entry per put;
                // e.g. with cacheSize 2, a third distinct key evicts the least recently touched
                // one.
                return size() > TMSearchLRUCache.this.cacheSize;
            }
        };
    }

    /**
     * In access-order mode a get also reorders the map, so even reads need the lock.
     */
    public synchronized V get(K key) {
        return map.get(key);
    }

    public synchronized void put(K key, V value) {
        map.put(key, value);
    }

    public synchronized void clear() {
        map.clear();
    }

    public synchronized int usedEntries() {
        return map.size();
    }

    public synchronized Collection<Map.Entry<K, V>> getAll() {
        // Returns a snapshot list, least recently used first, so callers can iterate without
        // holding the lock or seeing later changes to the map's contents.
        return new ArrayList<Map.Entry<K, V>>(map.entrySet());
    }

    public synchronized boolean containsKey(K key) {
        return map.containsKey(key);
    }

    public synchronized boolean containsValue(V value) {
        return map.containsValue(value);
    }
}
