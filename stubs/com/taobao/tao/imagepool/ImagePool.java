// Stand-in for the maker's image pool (not served): the disk cache of fetched images (files under the
// app's cache folder, written by the image binders), and clearing of cached bitmaps.
package com.taobao.tao.imagepool;

import com.taobao.tao.Globals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ImagePool {
    private static final ImagePool INSTANCE = new ImagePool();

    public static ImagePool instance() {
        return INSTANCE;
    }

    public void ForceBitmapRecycleAll() {
        android.taobao.imagebinder.ImageBinder.clearCache();
    }

    private File fileOf(String url) {
        if (url == null || Globals.getApplication() == null) {
            return null;
        }
        File dir = new File(Globals.getApplication().getCacheDir(), "imagepool");
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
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
