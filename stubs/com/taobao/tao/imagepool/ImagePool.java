// Stand-in for the Taobao image pool (not served): the quality strategy, the disk cache path of an
// image URL, and clearing of cached bitmaps.
package com.taobao.tao.imagepool;

import com.taobao.tao.Globals;

import java.io.File;

public class ImagePool {
    private static final ImagePool INSTANCE = new ImagePool();
    private IImageQualityStrategy strategy;

    public static ImagePool instance() {
        return INSTANCE;
    }

    public void setImageQualityStrategy(IImageQualityStrategy strategy) {
        this.strategy = strategy;
    }

    public IImageQualityStrategy getImageQualityStrategy() {
        return strategy;
    }

    public void ForceBitmapRecycleAll() {
        android.taobao.imagebinder.ImageBinder.clearCache();
    }

    /** The file an image URL is cached in; cacheType picks the folder. */
    public String URLtoPersistPath(String url, int cacheType) {
        if (url == null || Globals.getApplication() == null) {
            return null;
        }
        String name = strategy != null ? strategy.onURLtoCacheFileName(url) : url;
        File dir = new File(Globals.getApplication().getCacheDir(), "imagepool" + cacheType);
        return new File(dir, Integer.toHexString(name.hashCode()) + "_" + name.length()).getAbsolutePath();
    }
}
