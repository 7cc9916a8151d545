// Stand-in for the Phenix image library's obfuscated event base com.taobao.phenix.intf.event.c (not
// served): c() is the image URL, b() the ticket of the request.
package com.taobao.phenix.intf.event;

import com.taobao.phenix.intf.g;

public class c {
    private final String url;
    private final g ticket;

    public c(String url, g ticket) {
        this.url = url;
        this.ticket = ticket;
    }

    public String c() {
        return url;
    }

    public g b() {
        return ticket;
    }
}
