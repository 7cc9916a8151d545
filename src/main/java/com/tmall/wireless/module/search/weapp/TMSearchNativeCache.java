/*
 * Stores objects with an expiry time in the "weappBlock" block of the BlockCache disk cache.
 * Protostuff turns a wrapper holding the object and its expiry into bytes. A write wraps,
 * serializes and stores the value under its key. A read loads the bytes, restores the wrapper, and
 * returns the object only while its expiry has not passed. initCacher sets up BlockCache and
 * configures this block. The memory-cache methods keep no state.
 */
package com.tmall.wireless.module.search.weapp;

import android.content.Context;
import android.taobao.protostuff.LinkedBuffer;
import android.taobao.protostuff.RuntimeSchema;
import android.taobao.protostuff.ag;
import android.util.Log;

import com.taobao.nbcache.BlockCache;
import com.taobao.nbcache.ConfigObject;

public class TMSearchNativeCache {
    private static final String TAG = "SearchNativeCache";
    private static final String CACHER_BLOCK_NAME = "weappBlock";

    /**
     * No memory cache is kept: this always returns false, and getFromMemoryCache always returns
     * null.
     */
    public static boolean putMemoryCache(String key, Object value, long expireSeconds) {
        return false;
    }

    public static Object getFromMemoryCache(String key) {
        return null;
    }

    /**
     * Returns false for a null or empty key or a null value; otherwise returns BlockCache.write's
     * result, or false when serialization yields no bytes.
     */
    public static boolean putPersistedCache(String key, Object o, long expireSeconds) {
        boolean ret = false;
        if (key != null && key.length() != 0) {
            if (o != null) {
                // The wrapper holds the value and an absolute expiry in epoch milliseconds. An
                // expireSeconds of 60 written at time T gives T + 60000. An expireSeconds of 0
                // gives T, which reads as expired once the clock passes T.
                TMSearchNativeCache.CacheDoWrapper coo = new TMSearchNativeCache.CacheDoWrapper();
                coo.object = o;
                // a negative expiry means the default of 30 days
                coo.expireTime = System.currentTimeMillis()
                        + 1000L * (expireSeconds < 0L ? 30L * 24 * 3600 : expireSeconds);
                byte[] data = serializeObject(coo);
                // Only a non-empty serialization is written, so a failed serialization leaves any
                // earlier entry under this key in place.
                if (data != null && data.length > 0) {
                    ret = BlockCache.write(CACHER_BLOCK_NAME, key, data, true, -1);
                }
            }

        }
        return ret;
    }

    /**
     * Returns null for a null or empty key, a missing entry, bytes that fail to deserialize, or an
     * expired wrapper.
     */
    public static Object getFromPersistedCache(String key) {
        Object ret = null;
        if (key != null && key.length() != 0) {
            byte[] data = BlockCache.read(CACHER_BLOCK_NAME, key);
            if (data != null && data.length > 0) {
                ret = deserializeObject(data);
                if (ret instanceof TMSearchNativeCache.CacheDoWrapper) {
                    TMSearchNativeCache.CacheDoWrapper coo = (TMSearchNativeCache.CacheDoWrapper) ret;
                    if (isCacheExpired(coo)) {
                        "protostuff cache time expired key = ".concat(key);
                    }

                    // Expired entries are not removed from the block, only ignored on read, so
                    // each later read deserializes them again.
                    if (isCacheExpired(coo)) {
                        ret = null;
                    } else {
                        ret = coo.object;
                    }
                }
            }

            return ret;
        } else {
            return null;
        }
    }

    /**
     * The protostuff runtime schema is built from these two fields. Renaming, reordering or
     * retyping them changes how bytes already in the cache are read back.
     */
    private static class CacheDoWrapper {
        long expireTime;
        Object object;

        public CacheDoWrapper() {
        }
    }

    /**
     * A null wrapper counts as expired; an entry is live while its expiry is at or after the
     * current time.
     */
    protected static boolean isCacheExpired(TMSearchNativeCache.CacheDoWrapper coo) {
        return coo == null || coo.expireTime < System.currentTimeMillis();
    }

    /**
     * Returns null when the wrapper is null or protostuff throws; the exception is logged and
     * swallowed.
     */
    protected static byte[] serializeObject(TMSearchNativeCache.CacheDoWrapper object) {
        byte[] bytes = null;
        if (object != null) {
            try {
                long start = System.currentTimeMillis();
                // A fresh 256-byte buffer is made on each call; protostuff chains further segments
                // as needed, so larger objects still serialize.
                LinkedBuffer buffer = LinkedBuffer.allocate(256);
                bytes = ag.toByteArray(object,
                        RuntimeSchema.getSchema(TMSearchNativeCache.CacheDoWrapper.class), buffer);
                String costLog = "protostuff serialize time cost : " + (System.currentTimeMillis() - start) + " ms";
            } catch (Exception e) {
                Log.e("SearchNativeCache", "protostuff serizlize exception");
            }

        }
        return bytes;
    }

    /**
     * Merges the bytes into a new wrapper. Callers get either a filled wrapper or null, which
     * covers null or empty input and parse failures.
     */
    protected static Object deserializeObject(byte[] bytes) {
        TMSearchNativeCache.CacheDoWrapper ret;
        if (bytes != null && bytes.length != 0) {
            try {
                ret = new TMSearchNativeCache.CacheDoWrapper();
                long start = System.currentTimeMillis();
                ag.mergeFrom(bytes, ret,
                        RuntimeSchema.getSchema(TMSearchNativeCache.CacheDoWrapper.class));
                String costLog = "protostuff deserizlize time cost : " + (System.currentTimeMillis() - start)
                        + " ms";
            } catch (Exception e) {
                Log.e("SearchNativeCache", "protostuff deserialize exception");
                ret = null;
            }
        } else {
            ret = null;
        }
        return ret;
    }

    /**
     * Serializes initCacher, so the isInited check and the init call run together and two
     * concurrent callers cannot both initialize BlockCache.
     */
    private static final Object lock = new Object();

    /**
     * The block is configured uncompressed, unencrypted and removable, and blockSize is passed
     * through unchecked. Calling this again re-applies the config with the new size.
     */
    public static void initCacher(Context context, int blockSize) {
        ConfigObject config = new ConfigObject();
        config.blockSize = blockSize;
        config.isCompress = false;
        config.isEncrypt = false;
        config.isRemovable = true;
        synchronized (lock) {
            // A failed init is only printed; the block config below is still applied.
            if (!BlockCache.isInited()) {
                try {
                    BlockCache.init("apiCache", context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            BlockCache.setBlockConfig(CACHER_BLOCK_NAME, config);
        }
    }
}
