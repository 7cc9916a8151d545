/*
 * Keeps layouts, libs and contents in three separate maps keyed by data id, behind one
 * process-wide instance. Every accessor is synchronized on that instance, so calls from different
 * threads never touch a map at the same time. Nothing is evicted: an entry stays until a del call
 * removes it.
 */
package com.tmall.wireless.tmbrowser.engine.core.impl;

import com.tmall.wireless.tmbrowser.engine.core.ITMBrowserCache;
import com.tmall.wireless.tmbrowser.engine.datatype.TMBrowserData;

import java.util.HashMap;

/**
 * In-memory browser cache, one map per kind, shared by the browsers of this process.
 */
public class TMBrowserCache implements ITMBrowserCache {

    /**
     * Created eagerly when the class loads, so getInstance never needs a null check or a lock.
     */
    private static final TMBrowserCache INSTANCE = new TMBrowserCache();

    private final HashMap<String, TMBrowserData> layouts = new HashMap<String, TMBrowserData>();
    private final HashMap<String, TMBrowserData> libs = new HashMap<String, TMBrowserData>();
    private final HashMap<String, TMBrowserData> contents = new HashMap<String, TMBrowserData>();

    public static TMBrowserCache getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized TMBrowserData getLayout(String key) {
        // Gives null when no layout was added under that key; getLib and getContent behave the
        // same way.
        return layouts.get(key);
    }

    @Override
    public synchronized TMBrowserData getLib(String key) {
        return libs.get(key);
    }

    @Override
    public synchronized TMBrowserData getContent(String key) {
        return contents.get(key);
    }

    @Override
    public synchronized void addLayout(TMBrowserData data) {
        // Keyed by the item's own id, so adding a second item with the same id replaces the first.
        layouts.put(data.getId(), data);
    }

    @Override
    public synchronized void addLib(TMBrowserData data) {
        libs.put(data.getId(), data);
    }

    @Override
    public synchronized void addContent(TMBrowserData data) {
        contents.put(data.getId(), data);
    }

    @Override
    public synchronized void delLayout(String key) {
        // Removing an absent key does nothing.
        layouts.remove(key);
    }

    @Override
    public synchronized void delLib(String key) {
        libs.remove(key);
    }

    @Override
    public synchronized void delContent(String key) {
        contents.remove(key);
    }
}
