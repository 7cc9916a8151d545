// Stand-in for the maker's image pool (not served): the quality strategy that picks the size of an
// image URL to fetch, the disk cache of fetched images (files under the app's cache folder, written by
// the image binders), and clearing of cached bitmaps.
package com.taobao.tao.imagepool;

import com.taobao.tao.Globals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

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

    private File fileOf(String url) {
        if (url == null || Globals.getApplication() == null) {
            return null;
        }
        String name = strategy != null ? strategy.onURLtoCacheFileName(url) : url;
        if (name == null) {
            name = url;
        }
        File dir = new File(Globals.getApplication().getCacheDir(), "imagepool");
        return new File(dir, Integer.toHexString(name.hashCode()) + "_" + name.length());
    }

    /** The cached file of an image URL, or null when it has not been fetched. */
    public String URLtoPersistPath(String url, int cacheType) {
        File f = fileOf(url);
        return f != null && f.isFile() ? f.getAbsolutePath() : null;
    }

    /** Keeps the fetched bytes of an image URL on disk. */
    public synchronized void store(String url, byte[] data) {
        File f = fileOf(url);
        if (f == null || data == null) {
            return;
        }
        File dir = f.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            out.write(data);
            out.close();
        } catch (Exception e) {
            f.delete();
        }
    }

    /** The cached bytes of an image URL, or null. */
    public byte[] read(String url) {
        File f = fileOf(url);
        if (f == null || !f.isFile()) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(f);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }
}
