/*
 * Wraps an LruCache of bitmaps keyed by URL and limited by their total bytes; ImageCacheParams
 * supplies the limit, either the 5 MB default or a share of the maximum heap.
 */
package com.tmall.wireless.module.category.ui.netimage.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache of the category pictures, sized as a share of the app's memory.
 */
public class ImageCache {

    /**
     * Settings of a cache: its name, the share of memory it may take, and how pictures would be
     * compressed on disk.
     */
    public static class ImageCacheParams {
        public final String uniqueName;
        /**
         * A byte budget, because sizeOf below weighs each entry in bytes.
         */
        public int memCacheSize = 5 * 1024 * 1024;
        public int compressQuality = 70;
        public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

        public ImageCacheParams(Context context, String uniqueName) {
            this.uniqueName = uniqueName;
        }

        /** percent of the maximum heap, between 0.01 and 0.8 */
        public void setMemCacheSizePercent(float percent) {
            if (percent < 0.01f || percent > 0.8f) {
                throw new IllegalArgumentException("setMemCacheSizePercent - percent must be between 0.01 and 0.8");
            }
            // E.g. 0.25 of a 64 MB heap gives 16777216 bytes.
            memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory());
        }
    }

    private final LruCache<String, Bitmap> memoryCache;

    public ImageCache(ImageCacheParams params) {
        // Kept at 1 or more, because LruCache rejects a maximum size of 0 or less.
        memoryCache = new LruCache<String, Bitmap>(Math.max(1, params.memCacheSize)) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Each entry weighs its byte count, and at least 1; a bitmap larger than the whole
                // budget is evicted as soon as it is added.
                return Math.max(1, bitmap.getByteCount());
            }
        };
    }

    public void addBitmapToCache(String key, Bitmap bitmap) {
        // Null keys and null bitmaps are skipped, because LruCache rejects nulls.
        if (key != null && bitmap != null) {
            memoryCache.put(key, bitmap);
        }
    }

    public Bitmap getBitmapFromMemCache(String key) {
        // A null key gives null instead of the exception that LruCache.get would throw.
        return key == null ? null : memoryCache.get(key);
    }

    public void clearCache() {
        memoryCache.evictAll();
    }
}
