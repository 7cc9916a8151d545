// Stand-in for the maker's image library (com.taobao.phenix, not served; names as the code spells them):
// the base of the events of one request: b() its ticket, c() its URL.
package com.taobao.phenix.intf.event;

import com.taobao.phenix.intf.g;

public class c {
    private final g ticket;
    private final String url;

    public c(g ticket, String url) {
        this.ticket = ticket;
        this.url = url;
    }

    public g b() {
        return ticket;
    }

    public String c() {
        return url;
    }
}
