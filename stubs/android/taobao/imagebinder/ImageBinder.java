// Stand-in for the maker's SDK's ImageBinder (not served): loads an image URL's bytes over real HTTP
// (the replacement server, see HttpLoader) or from a local file on a worker thread, keeps the bytes in
// ImagePool's disk cache and the bitmaps in a memory cache, and sets the bitmap on the view on the main
// thread if the view still wants that URL.
package android.taobao.imagebinder;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.taobao.apirequest.HttpLoader;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.taobao.tao.imagepool.BitmapConvertor;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ImageBinder {

    public interface ImageBinderListener {
        boolean onImageBind(String url, boolean success, Drawable drawable, View view);

        /** Progress of a load; this stand-in reports none, so it is never called. */
        default boolean onProgressBind(String url, Drawable drawable, View view) {
            return false;
        }
    }

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "ImageBinder");
        t.setDaemon(true);
        return t;
    });
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<View, String> wanted = new WeakHashMap<View, String>();
    private final Map<View, Runnable> pending = new WeakHashMap<View, Runnable>();
    protected BitmapConvertor convertor;
    private ImageBinderListener listener;
    private volatile boolean paused;
    private volatile boolean destroyed;

    protected ImageBinder(Application application) {
    }

    public void setImageBinderListener(ImageBinderListener listener) {
        this.listener = listener;
    }

    public boolean setImageDrawable(String url, ImageView view) {
        return bind(url, view, false);
    }

    public boolean setBackgroundDrawable(String url, View view) {
        return bind(url, view, true);
    }

    private boolean bind(final String url, final View view, final boolean background) {
        if (view == null) {
            return false;
        }
        wanted.put(view, url);
        if (url == null || url.length() == 0 || destroyed) {
            return false;
        }
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            show(url, view, cached, background);
            return true;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(url);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed || !url.equals(wanted.get(view))) {
                            return;
                        }
                        if (bitmap == null) {
                            if (listener != null) {
                                listener.onImageBind(url, false, null, view);
                            }
                            return;
                        }
                        CACHE.put(url, bitmap);
                        show(url, view, bitmap, background);
                    }
                });
            }
        };
        if (paused) {
            pending.put(view, task);
        } else {
            EXECUTOR.execute(task);
        }
        return false;
    }

    private void show(String url, View view, Bitmap bitmap, boolean background) {
        Drawable d = new BitmapDrawable(view.getResources(), bitmap);
        if (listener != null && listener.onImageBind(url, true, d, view)) {
            return;
        }
        if (background || !(view instanceof ImageView)) {
            view.setBackgroundDrawable(d);
        } else {
            ((ImageView) view).setImageDrawable(d);
        }
    }

    Bitmap load(String url) {
        byte[] bytes;
        if (url.startsWith("file://") || url.startsWith("/")) {
            bytes = readFile(url.startsWith("file://") ? url.substring(7) : url);
        } else {
            com.taobao.tao.imagepool.ImagePool pool = com.taobao.tao.imagepool.ImagePool.instance();
            bytes = pool.read(url);
            if (bytes == null) {
                bytes = HttpLoader.get(url, null);
                if (bytes != null && bytes.length > 0) {
                    pool.store(url, bytes);
                }
            }
        }
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (b != null && convertor != null) {
            Bitmap c = convertor.convert(b);
            b = c == null ? b : c;
        }
        return b;
    }

    private static byte[] readFile(String path) {
        try {
            InputStream in = new FileInputStream(new File(path));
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

    public static void clearCache() {
        CACHE.evictAll();
    }

    /** Fetched images are written to ImagePool's disk cache as they arrive, so nothing is left to write. */
    public void flushImg2Cache() {
    }

    /** Loads asked for from now on wait for resumeDownload (only the last one of each view). */
    public void pauseDownload() {
        paused = true;
    }

    public void resumeDownload() {
        paused = false;
        for (Runnable r : pending.values()) {
            EXECUTOR.execute(r);
        }
        pending.clear();
    }

    public void resume() {
        resumeDownload();
    }

    public void stop() {
        pending.clear();
        wanted.clear();
    }

    public void recycle() {
        stop();
    }

    public void destroy() {
        destroyed = true;
        stop();
    }
}
