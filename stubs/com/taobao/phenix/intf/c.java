// Stand-in for the Phenix image library (com.taobao.phenix, not served; obfuscated entry class
// com.taobao.phenix.intf.c): loads an image URL's bytes over real HTTP (the replacement server, see
// android.taobao.apirequest.HttpLoader) or from a local file on a worker thread, keeps the bitmaps in a
// memory cache, and tells the request's listeners on the main thread.
package com.taobao.phenix.intf;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.taobao.apirequest.HttpLoader;
import android.util.LruCache;

import com.taobao.phenix.intf.event.IPhenixListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c {
    private static final c INSTANCE = new c();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    private final Handler main = new Handler(Looper.getMainLooper());
    private final LruCache<String, BitmapDrawable> cache = new LruCache<String, BitmapDrawable>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, BitmapDrawable value) {
            return value.getBitmap() == null ? 1 : value.getBitmap().getByteCount();
        }
    };
    private boolean skipCache;
    private Context context;

    public static c instance() {
        return INSTANCE;
    }

    /** Starts a request; skipCache leaves the memory cache out. */
    public c a(boolean skipCache) {
        this.skipCache = skipCache;
        return this;
    }

    public e a(Context context) {
        this.context = context;
        return new e(this, context);
    }

    public e load(String url) {
        return new e(this, context).a(url);
    }

    /** Cancels a request. */
    public void a(g ticket) {
        if (ticket != null) {
            ticket.cancel();
        }
    }

    /** The cached drawable of a URL, or null. */
    public BitmapDrawable b(String url) {
        return url == null ? null : cache.get(url);
    }

    /** Drops a URL from the memory cache. */
    public void d(String url) {
        if (url != null) {
            cache.remove(url);
        }
    }

    public void clearAll() {
        cache.evictAll();
    }

    g start(final e req) {
        final g ticket = new g(req.url);
        final String url = req.url;
        if (url == null || url.length() == 0) {
            post(ticket, req.failure, new com.taobao.phenix.intf.event.a(url, ticket, 404));
            return ticket;
        }
        BitmapDrawable hit = cache.get(url);
        if (hit != null) {
            post(ticket, req.success, new com.taobao.phenix.intf.event.d(url, ticket, hit, true));
            return ticket;
        }
        if (req.memoryOnly) {
            post(ticket, req.failure, new com.taobao.phenix.intf.event.a(url, ticket, -1));
            return ticket;
        }
        if (req.borrow != null) {
            post(ticket, req.borrow, new com.taobao.phenix.intf.event.b(url, ticket));
        }
        final Resources res = req.context != null ? req.context.getResources() : null;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                if (ticket.isCancelled()) {
                    return;
                }
                byte[] bytes = url.startsWith("/") || url.startsWith("file://")
                        ? readFile(url.startsWith("file://") ? url.substring(7) : url) : HttpLoader.get(url, null);
                if (bytes == null || bytes.length == 0) {
                    post(ticket, req.failure, new com.taobao.phenix.intf.event.a(url, ticket, 404));
                    return;
                }
                Bitmap bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bm == null) {
                    post(ticket, req.failure, new com.taobao.phenix.intf.event.a(url, ticket, -1));
                    return;
                }
                BitmapDrawable d = res != null ? new BitmapDrawable(res, bm) : new BitmapDrawable(bm);
                if (!skipCache) {
                    cache.put(url, d);
                }
                post(ticket, req.success, new com.taobao.phenix.intf.event.d(url, ticket, d, false));
            }
        });
        return ticket;
    }

    private void post(final g ticket, final IPhenixListener<?> l, final com.taobao.phenix.intf.event.c event) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (l != null && !ticket.isCancelled()) {
                    l.onHappen(event);
                }
            }
        });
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
        } catch (Exception ex) {
            return null;
        }
    }
}
