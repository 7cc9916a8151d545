// Stand-in for the Phenix image library's obfuscated ticket com.taobao.phenix.intf.g (not served): one
// image request. a() tells whether it is still running, cancel() stops its callbacks.
package com.taobao.phenix.intf;

public class g {
    private volatile String url;
    private volatile boolean done;
    private volatile boolean cancelled;

    g(String url) {
        this.url = url;
    }

    public boolean a() {
        return !done && !cancelled;
    }

    public void a(boolean done) {
        this.done = done;
    }

    public void a(String url) {
        this.url = url;
    }

    public boolean theSame(String url) {
        return this.url != null && this.url.equals(url);
    }

    public boolean cancel() {
        boolean was = a();
        cancelled = true;
        return was;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
