// Stand-in for the Phenix image library's obfuscated request builder com.taobao.phenix.intf.e (not
// served): a(url) names the image, b/c/a(listener) set the success, borrow and failure listeners,
// a() starts the load and answers its ticket.
package com.taobao.phenix.intf;

import android.content.Context;

import com.taobao.phenix.intf.event.IPhenixListener;

public class e {
    final c phenix;
    final Context context;
    String url;
    boolean memoryOnly;
    IPhenixListener<?> success;
    IPhenixListener<?> borrow;
    IPhenixListener<?> failure;

    e(c phenix, Context context) {
        this.phenix = phenix;
        this.context = context;
    }

    public e a(String url) {
        this.url = url;
        return this;
    }

    /** Only the memory cache is asked (while the list is flinging). */
    public e a(boolean memoryOnly) {
        this.memoryOnly = memoryOnly;
        return this;
    }

    public e b(IPhenixListener<com.taobao.phenix.intf.event.d> l) {
        success = l;
        return this;
    }

    public e c(IPhenixListener<com.taobao.phenix.intf.event.b> l) {
        borrow = l;
        return this;
    }

    public e a(IPhenixListener<com.taobao.phenix.intf.event.a> l) {
        failure = l;
        return this;
    }

    public g a() {
        return phenix.start(this);
    }
}
