// Stand-in for the maker's image library (com.taobao.phenix, not served; names as the code spells them):
// the loader. instance().a(flag).a(context).a(url) starts a request (e); b(url) reads the memory
// cache, d(url) evicts from it, a(ticket) releases a request. Images are fetched over HTTP from the
// URL, whose web host is pointed at the replacement server (com.tmall.stub.server.ServerUrl).
package com.taobao.phenix.intf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c {
    private static c sInstance;

    final LruCache<String, BitmapDrawable> memoryCache = new LruCache<String, BitmapDrawable>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, BitmapDrawable value) {
            return value.getBitmap() == null ? 1 : Math.max(1, value.getBitmap().getByteCount());
        }
    };
    final ExecutorService executor = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "c");
        t.setDaemon(true);
        return t;
    });
    Context context;
    public static synchronized c instance() {
        if (sInstance == null) {
            sInstance = new c();
        }
        return sInstance;
    }

    /** The code passes false; the loader takes no flag. */
    public c a(boolean flag) {
        return this;
    }

    public c a(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
        return this;
    }

    public e a(String url) {
        return new e(this, url);
    }

    /** The cached image of url, or null. */
    public BitmapDrawable b(String url) {
        return url == null ? null : memoryCache.get(url);
    }

    /** Releases a request: its result is no longer delivered. */
    public void a(g ticket) {
        if (ticket != null) {
            ticket.cancel();
        }
    }

    /** Evicts url from the memory cache. */
    public void d(String url) {
        if (url != null) {
            memoryCache.remove(url);
        }
    }
}
