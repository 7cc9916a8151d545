/*
 * Lets the system's memory-trim notifications shrink one ImageCache2.MemCache: critical or higher
 * levels empty it, lower levels cut it to a quarter of its byte bound. Configuration and
 * low-memory callbacks are ignored.
 */
package com.tmall.wireless.ui.util;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.tmall.wireless.mui.util.Logger;

class MemoryTrimCallback implements ComponentCallbacks2 {  
  
    final ImageCache2.MemCache memCache;  
      
    MemoryTrimCallback(ImageCache2.MemCache memCache) {  
        this.memCache = memCache;  
    }  
  
    @Override
    public void onConfigurationChanged(Configuration newConfig) {  
    }  
  
    @Override
    public void onLowMemory() {  
    }  
  
    @Override
    public void onTrimMemory(int level) {  
        Logger.Logd("TMImageMemCache", "on critical memory!!!!! level "+level);  

        memCache.report();
        
        // Trim levels are ordered integers, so UI_HIDDEN, BACKGROUND, MODERATE and COMPLETE also
        // empty the cache here.
        if(level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
        	memCache.lruCache.evictAll();
        } else {
        	memCache.trimToQuarter();
        }
    }  
}
