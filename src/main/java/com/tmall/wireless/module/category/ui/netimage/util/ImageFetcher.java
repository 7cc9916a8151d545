/*
 * Loads pictures into ImageViews on a pool of two threads. loadImage shows a cached bitmap at
 * once; otherwise it records the URL as pending for the view and queues a task. The task waits
 * while work is paused, then downloads and downsamples the picture, caches it and posts it to the
 * main thread. The post is applied only if the view still waits for that URL. setPauseWork and
 * setExitTasksEarly share pauseLock with the tasks, and addImageCache must run before loads are
 * cached.
 */
package com.tmall.wireless.module.category.ui.netimage.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the category pictures from the network into image views, scaled down to the size asked
 * for, through a memory cache. Loading can be paused (while the list flings) and stopped early
 * (while the screen is not shown). A view asked for another picture meanwhile keeps the newer one.
 */
public class ImageFetcher {

    private final Context context;
    /**
     * Results are posted to the main thread, since views may only be touched there.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Two worker threads limit concurrent downloads; further tasks wait in the queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Object pauseLock = new Object();
    private ImageCache imageCache;
    /**
     * RGB_565 takes half the memory of ARGB_8888 but drops transparency; setConfig changes it for
     * later decodes.
     */
    private Bitmap.Config config = Bitmap.Config.RGB_565;
    /**
     * Guarded by pauseLock; tasks wait on that lock while this is true.
     */
    private boolean pauseWork;
    /**
     * Volatile because worker threads also read it outside pauseLock after their wait.
     */
    private volatile boolean exitTasksEarly;

    public ImageFetcher(Context context) {
        this.context = context;
    }

    public void setConfig(Bitmap.Config config) {
        this.config = config;
    }

    public void addImageCache(FragmentManager fragmentManager, ImageCache.ImageCacheParams params, String name) {
        // Builds the memory cache from params; until this runs, loads are neither looked up in a
        // cache nor stored in one.
        imageCache = new ImageCache(params);
    }

    /**
     * Shows the picture of the URL in the view: at once when it is cached, else after it is
     * fetched. The view's tag is left to the caller; the pending URL is kept in a field of the
     * loader so that a recycled view shows only its latest picture.
     */
    public void loadImage(final String url, final ImageView imageView, final int width, final int height) {
        // Must be called on the main thread, because a cache hit sets the bitmap directly.
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        Bitmap cached = imageCache == null ? null : imageCache.getBitmapFromMemCache(url);
        if (cached != null) {
            // Clearing the view's pending URL stops an older download that finishes later from
            // replacing this cached picture.
            synchronized (pending) {
                pending.remove(System.identityHashCode(imageView));
            }
            imageView.setImageBitmap(cached);
            return;
        }
        // The view is keyed by its identity hash, so pending holds only a number and the URL,
        // never the view itself.
        final int key = System.identityHashCode(imageView);
        synchronized (pending) {
            // Replaces any earlier URL for this view, which makes the earlier task's result stale.
            pending.put(key, url);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (pauseLock) {
                    // Waits in a loop so that spurious wakeups are harmless; setExitTasksEarly
                    // also ends the wait, because it clears pauseWork.
                    while (pauseWork && !exitTasksEarly) {
                        try {
                            pauseLock.wait();
                        } catch (InterruptedException e) {
                            // An interrupt, such as the one from closeCache's shutdownNow,
                            // abandons the task.
                            return;
                        }
                    }
                }
                // Checked again after the wait, so tasks queued before the exit began never start
                // a download.
                if (exitTasksEarly) {
                    return;
                }
                final Bitmap bitmap = fetch(url, width, height);
                if (bitmap == null) {
                    return;
                }
                if (imageCache != null) {
                    // Cached even when the view has moved on, so the next request for this URL is
                    // served at once.
                    imageCache.addBitmapToCache(url, bitmap);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (pending) {
                            // The result is stale when the view now waits for another URL or a
                            // cache hit has cleared its entry.
                            if (!url.equals(pending.get(key))) {
                                return;
                            }
                            pending.remove(key);
                        }
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    /**
     * Maps each view's identity hash to the URL the view should show; the main thread and the
     * workers both use it, always under its own lock.
     */
    private final android.util.SparseArray<String> pending = new android.util.SparseArray<String>();

    /** The network address of a picture; the setting tmall.server points every host elsewhere. */
    static String mapUrl(String url) {
        String base = System.getProperty("tmall.server");
        if (TextUtils.isEmpty(base) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        int hostStart = url.indexOf("//") + 2;
        int pathStart = url.indexOf('/', hostStart);
        return base + (pathStart < 0 ? "/" : url.substring(pathStart));
    }

    private Bitmap fetch(String url, int width, int height) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(mapUrl(url)).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // The whole body is read into memory because it is decoded twice, once for the size
            // and once for the pixels.
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
            in.close();
            byte[] data = out.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            // Doubles the sample while the halved image still covers the requested size, and a
            // width or height of 0 or less keeps the full size; e.g. a 1000×800 picture for
            // 200×200 passes at 500×400 and 250×200 and fails at 125×100, so sample is 4 and the
            // bitmap is 250×200.
            while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width
                    && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            options.inPreferredConfig = config;
            // Returns null when the bytes are not a decodable image, and the task then leaves the
            // view untouched.
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IOException e) {
            // Network failures also give null, so the view keeps whatever it showed before.
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Pausing only holds back tasks that have not started their download; downloads already
     * running finish.
     */
    public void setPauseWork(boolean pauseWork) {
        synchronized (pauseLock) {
            this.pauseWork = pauseWork;
            // Wakes every waiting task when work resumes.
            if (!pauseWork) {
                pauseLock.notifyAll();
            }
        }
    }

    public void setExitTasksEarly(boolean exitTasksEarly) {
        // Set before resuming, so the woken tasks see the flag and return without fetching;
        // passing false lets later tasks run again.
        this.exitTasksEarly = exitTasksEarly;
        setPauseWork(false);
    }

    public void flushCache() {
    }

    /**
     * Drops the cached bitmaps; views keep showing the ones already set.
     */
    public void clearLruMemoryCache() {
        if (imageCache != null) {
            imageCache.clearCache();
        }
    }

    public void closeCache() {
        // Interrupts running tasks and rejects new ones, so after this, loadImage throws
        // RejectedExecutionException for any picture that is not cached.
        executor.shutdownNow();
    }
}
