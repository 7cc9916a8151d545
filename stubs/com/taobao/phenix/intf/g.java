// Stand-in for the maker's image library (com.taobao.phenix, not served; names as the code spells them):
// the ticket of one image request: a() true while it is still running, theSame(url) whether it is
// for that URL, cancel() drops its result, a(true) marks it done.
package com.taobao.phenix.intf;

public class g {
    private volatile String url;
    private volatile boolean done;
    private volatile boolean cancelled;

    public g(String url) {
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

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
