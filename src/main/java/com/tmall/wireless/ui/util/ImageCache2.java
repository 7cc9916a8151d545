/*
 * Holds process-wide, statically shared bitmap caches: a main memory cache and a thumbnail cache
 * sized at a quarter of it, both keyed by string and bounded by bitmap byte footprint.
 * createMemCache has to run before the thumbnail methods do anything, since putToThumbCache and
 * getThumbCache do nothing while thumbCache is null; getMemCache creates only the main cache, with
 * a fixed 10,000,000-byte bound. Thumbnail keys are URLs reduced by ImageUrl.parse(url, true) to
 * their base address, so suffixed variants of one image share one thumbnail. Each MemCache
 * registers a memory-trim callback that shrinks or empties it under memory pressure.
 */
package com.tmall.wireless.ui.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.LruCache;

import com.tmall.wireless.mui.util.Logger;
import com.tmall.wireless.ui.widget.TMGifView;

public class ImageCache2 {  
    public static final int THUMB_START_WIDTH = 270;  
    /**
     * Created lazily by whichever of getMemCache or createMemCache runs first; the size passed to
     * a later call is then ignored.
     */
    private static ImageCache2.MemCache memCache = null;  
    private static ImageCache2.MemCache thumbCache = null;  
      
    /**
     * Boxed so null can mean not yet detected; it is set only when detectSmallMemory runs during
     * cache creation.
     */
    private static Boolean smallMemory = null;  
      
    private static void detectSmallMemory(Context context) {  
        if(smallMemory == null) {  
            smallMemory = false;  
              
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);  
            int memclass = manager.getMemoryClass();  
              
            int screenWidth = ScreenInfo.getInstance(context).getWidth();  
            // Example: a 720-pixel-wide screen with memory class 96 falls in the middle band and
            // counts as small because 96 < 128; below 720 pixels the cutoff is memclass <= 64.
            if(screenWidth < 720) {  
                if(memclass <= 64) {  
                    smallMemory = true;  
                }  
            } else if(screenWidth < 1080) {  
                if(memclass < 128) {  
                    smallMemory = true;  
                }  
            } else {  
                if(memclass < 128) {  
                    smallMemory = true;  
                }  
            }  
        }  
    }  
      
    public static boolean isSmallMemory() {  
        // Auto-unboxes smallMemory, which is set only once a cache has been created, so call this
        // after getMemCache or createMemCache.
        return smallMemory;  
    }

    /** 
     * 获取默认的内存级别缓冲图 
     */  
    public static MemCache getMemCache(Context context) {  
        if(memCache == null) {  
            // The bound is in bytes, since entrySize reports rowBytes times height.
            memCache = new MemCache(context.getApplicationContext(), 10 * 1000 * 1000);  
            detectSmallMemory(context.getApplicationContext());  
        }  
        return memCache;  
    }  
      
    /** 
     * 创建memcache，同时创建thumb-memcache 
     */  
    public static MemCache createMemCache(Context context, int maxSize) {  
        if(memCache == null) {  
            memCache = new MemCache(context.getApplicationContext(), maxSize);  
            
            detectSmallMemory(context.getApplicationContext());
            // The GIF view's file cache is initialised only on this path, not from getMemCache.
            TMGifView.initializeFileCache(context);
        }  
        
        if(thumbCache == null) {  
            // Example: maxSize 8,000,000 gives a 2,000,000-byte thumbnail cache; it is created
            // here even if memCache already existed.
            thumbCache = new MemCache(context.getApplicationContext(), maxSize / 4);  
        }  
          
        return memCache;  
    }
    
    /** 
     * 宽或高不小于 THUMB_START_WIDTH 的图片才会缩小后放入缩略图缓存
     */  
    public static void putToThumbCache(String url, byte[] array, BitmapFactory.Options opts) {  
    	// opts must already hold the image bounds in outWidth and outHeight; this method mutates
    	// opts, turning off bounds-only decoding and setting inSampleSize.
    	if(thumbCache != null && url != null && (opts.outWidth >= THUMB_START_WIDTH  || opts.outHeight >= THUMB_START_WIDTH)) {
        	ImageUrl iurl = ImageUrl.parse(url, true);
        	// Skips decoding when the base URL already has a thumbnail.
        	if(getThumbCache(iurl.url) == null) {
	            opts.inJustDecodeBounds = false;
	            
	            // Computed once per process and reused for every later thumbnail.
	            if(thumbSampleSize <= 0) {
	            	//根据缓存容量计算缩略图的目标尺寸
	            	thumbSampleSize = (int)Math.sqrt((thumbCache.getMaxSize()/400));
	            	if(thumbSampleSize<80)
	            		thumbSampleSize=80;//小图最小值
	            	else if(thumbSampleSize>100)
	            		thumbSampleSize=100;//小图最大值

	            }
	            
	            // The same value is passed as both target width and height; the decode below then
	            // uses whatever inSampleSize results.
	            opts.inSampleSize = com.taobao.phenix.b.a.a.findBestSampleSize(opts.outWidth, opts.outHeight, thumbSampleSize, thumbSampleSize);
	            Bitmap tmp = android.graphics.BitmapFactory.decodeByteArray(array, 0, array.length, opts);
	            
	            thumbCache.put(iurl.url, new BitmapDrawable(tmp));
        	}
        }
    }  
    
    /**
     * Zero means not yet computed; after the first thumbnail it holds a value from 80 to 100.
     */
    private static int thumbSampleSize = 0;
    
	public static BitmapDrawable getThumbCache(String url) {  
		BitmapDrawable bd = null;
        if(thumbCache != null && url != null) {
        	ImageUrl iurl = ImageUrl.parse(url, true);
        	
            bd = thumbCache.get(iurl.url);  
        }  
        return bd;  
    } 

    
    /**
     * Wraps an LruCache whose capacity and entry sizes are both in bytes, storing each drawable
     * with its byte size measured once at insertion.
     */
    public static class MemCache {  
        //累计加入缓存的图片字节数
        int size;
    	BitmapLruCache lruCache;  
        int maxSize;
        
        ComponentCallbacks callbacks = null;  
        Context context = null;  
          
        //累计加入缓存的次数
        int addCount = 0;  

        /**
         * Fixing the size at construction keeps sizeOf stable for the entry's lifetime, which
         * LruCache relies on because it subtracts the same value when the entry leaves.
         */
        class Entry {
        	BitmapDrawable drawable;
        	int size = 0;
        	Entry(BitmapDrawable dr) {
        		drawable = dr;
        		size = sizeOf2(dr);
        	}
        	
			int getSize() {
				return size;
			}
        }
        
        protected class BitmapLruCache extends LruCache<String, MemCache.Entry> {  
            public BitmapLruCache(int size) {  
                super(size);  
            }  

            @Override
            protected void entryRemoved(boolean evicted, String key, Entry oldValue, Entry newValue) {
                // Routed through onEntryRemoved so subclasses can hook removals; the base
                // LruCache.entryRemoved does nothing.
                onEntryRemoved(evicted, key, oldValue, newValue);
            }

            @Override
            protected int sizeOf(String key, MemCache.Entry value) {
                return entrySize(key, value);
            }
  
            protected void onEntryRemoved(boolean evicted, String key, Entry oldValue, Entry newValue) {
            	super.entryRemoved(evicted, key, oldValue, newValue);
            }  
              
            protected int entrySize(String key, MemCache.Entry value) {  
				int size = value.getSize();
				
                Logger.Logv("TMImageMemCache", "sizeOf:" + size + ",key=" + key);
                
                // A size of zero or less, as from a null drawable or bitmap, is only logged with a
                // stack trace and still stored; such an entry takes no capacity.
                if(size <= 0) {  
	                try {
	                	throw new Exception("res:" + size);  
	                } catch(Exception e) {  
	                	e.printStackTrace();  
	                }  
	            }  
                return size ;  
            }  
        } 
        private final String CACHE_TAG = "TMImageMemCache";
  
        @SuppressLint("NewApi")
        public MemCache(Context context, int size) {  
            lruCache = new BitmapLruCache(size);  
              
            maxSize = size;
              
            // A null context skips both the trim callback and the stored context, so that cache is
            // not shrunk on memory pressure; trim callbacks need API 14.
            if(context != null) {  
                if (android.os.Build.VERSION.SDK_INT >= 14) {
                	callbacks = new MemoryTrimCallback(this);  
                	context.registerComponentCallbacks(callbacks);  
                }  
                  
                if(context != null) {  
                    this.context = context.getApplicationContext();  
                }  
            }  
  
        }
        
        public int getMaxSize() {
        	return this.maxSize;
        }
        
        /**
         * Example: maxSize 10,000,000 with 4,000,000 bytes cached evicts least recently used
         * entries down to 2,500,000; at or below a quarter nothing changes.
         */
        public void trimToQuarter() {
        	int nowSize = lruCache.size();
        	int quarterSize = maxSize / 4;
        	
        	if(quarterSize < nowSize) {
        		lruCache.trimToSize(quarterSize);
        	}
        }

        public void clear() {
        	lruCache.evictAll();
        }
          
        @SuppressLint("NewApi") 
        @Override
		protected void finalize() throws Throwable {
        	// Unregisters the trim callback on collection, using the same API level check as
        	// registration.
        	if(context != null) {
        		if (android.os.Build.VERSION.SDK_INT >= 14) {
        			if(callbacks != null) {
        				context.unregisterComponentCallbacks(callbacks);
        			}
        			
				}
				
        		context = null;
        	}
			
			super.finalize();
		}

		int sizeOf2(BitmapDrawable value) {
			int size = 0;
			if(value != null) {
				Bitmap bitmap = value.getBitmap();  
				if(bitmap != null) {  
					//按 rowBytes 计算位图实际占用的字节数
				    size = bitmap.getRowBytes() * bitmap.getHeight();  
				}  
			}
			return size;
		}
         
        public void put(String url, BitmapDrawable value) {  
              
            Entry entry = new Entry(value); 
            addCount++;
            size += sizeOf2(value);  

            // Puts and gets synchronise on the LruCache instance itself.
            synchronized(lruCache) {
            	lruCache.put(url, entry);  
            }
        }  
          
        /**
         * Returns null when the key is absent or its stored drawable is null; every call logs, and
         * a hit also logs the cache's running statistics.
         */
        public BitmapDrawable get(String url) {  
            Logger.Logv(CACHE_TAG, "getThumb:" + url);  
              
            Entry entry = null;
            BitmapDrawable bd = null;
    		
            synchronized(lruCache) {
            	entry = lruCache.get(url);  
            }
            if(entry != null) {
            	bd = entry.drawable;
                if(bd == null) {  
                    Logger.Logv(CACHE_TAG, "getThumb: miss drawable is null");  
                } else {
                	String str = "thumbCache total "+ "size:" + lruCache.size() + "missCount:" + lruCache.missCount() 
                    + ",create:" + lruCache.createCount()  
                    + ",hit:" + lruCache.hitCount()  
                    + ",evict:" + lruCache.evictionCount();
                	Logger.Logv(CACHE_TAG, "report:" + str); 
                }
            } else {
            	Logger.Logv(CACHE_TAG, "getThumb: miss entry is null");  
            }
              
            return bd;  
        } 
        
        public String report() {
            String str = "size:" + lruCache.size() + ",create:" + lruCache.createCount()  
                    + ",hit:" + lruCache.hitCount()  
                    + ",evict:" + lruCache.evictionCount(); 
            
            Logger.Logv(CACHE_TAG, "report:" + str); 
            
            return str;
        }  
        
    }  
}
