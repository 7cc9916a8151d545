// Stand-in for the maker's image library (com.taobao.phenix, not served; names as the code spells them):
// one image request. a(true) asks for the memory cache only (while a list flings); b, c and a(listener)
// set the success, memory-miss and failure listeners; a() starts it and returns its ticket. A memory
// hit is delivered at once; otherwise the image is downloaded and decoded on a worker thread and the
// result is delivered on the main thread. Bytes are decoded by the plug-in's own decoder
// (com.taobao.phenix.decode.BitmapDecoder, in the project's sources), as the library would.
package com.taobao.phenix.intf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.taobao.phenix.decode.BitmapDecoder;
import com.taobao.phenix.intf.event.IPhenixListener;
import com.taobao.phenix.intf.event.a;
import com.taobao.phenix.intf.event.b;
import com.taobao.phenix.intf.event.d;
import com.tmall.stub.server.ServerUrl;

public class e {
    private final c loader;
    private final String url;
    private boolean memoryOnly;
    private IPhenixListener<d> successListener;
    private IPhenixListener<b> missListener;
    private IPhenixListener<a> failListener;

    e(c loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    public e a(boolean memoryOnly) {
        this.memoryOnly = memoryOnly;
        return this;
    }

    public e b(IPhenixListener<d> listener) {
        successListener = listener;
        return this;
    }

    public e c(IPhenixListener<b> listener) {
        missListener = listener;
        return this;
    }

    public e a(IPhenixListener<a> listener) {
        failListener = listener;
        return this;
    }

    public g a() {
        final g ticket = new g(url);
        BitmapDrawable cached = loader.b(url);
        if (cached != null) {
            ticket.a(true);
            if (successListener != null) {
                successListener.onHappen(new d(ticket, url, cached, true, false));
            }
            return ticket;
        }
        if (missListener != null) {
            missListener.onHappen(new b(ticket, url));
        }
        if (memoryOnly) {
            ticket.a(true);
            return ticket;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        loader.executor.execute(new Runnable() {
            public void run() {
                int code;
                byte[] data = null;
                try {
                    String target = ServerUrl.map(url.startsWith("//") ? "http:" + url : url);
                    HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    code = connection.getResponseCode();
                    if (code == 200) {
                        InputStream in = connection.getInputStream();
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            bytes.write(buffer, 0, n);
                        }
                        in.close();
                        data = bytes.toByteArray();
                    }
                    connection.disconnect();
                } catch (Exception ex) {
                    System.err.println("image request failed: " + url + ": " + ex);
                    code = -1;
                }
                Bitmap bitmap = null;
                if (data != null) {
                    try {
                        bitmap = BitmapDecoder.Bytes2BitmapIns(data, url);
                    } catch (RuntimeException ex) {
                        System.err.println("image decoder failed: " + url + ": " + ex);
                    }
                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    }
                    if (bitmap == null) {
                        code = 0;
                    }
                }
                final int resultCode = code;
                final Bitmap result = bitmap;
                main.post(new Runnable() {
                    public void run() {
                        deliver(ticket, resultCode, result);
                    }
                });
            }
        });
        return ticket;
    }

    private void deliver(g ticket, int code, Bitmap bitmap) {
        if (ticket.isCancelled()) {
            return;
        }
        if (bitmap != null) {
            BitmapDrawable drawable = loader.context != null
                    ? new BitmapDrawable(loader.context.getResources(), bitmap) : new BitmapDrawable(bitmap);
            loader.memoryCache.put(url, drawable);
            if (successListener != null) {
                successListener.onHappen(new d(ticket, url, drawable, false, false));
            }
        } else {
            ticket.a(true);
            if (failListener != null) {
                failListener.onHappen(new a(ticket, url, code));
            }
        }
    }
}
