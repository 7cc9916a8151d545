// Stand-in for the Phenix image library's obfuscated failure event com.taobao.phenix.intf.event.a (not
// served): a() is the result code (404 nothing fetched, -1 not an image).
package com.taobao.phenix.intf.event;

import com.taobao.phenix.intf.g;

public class a extends c {
    private final int code;

    public a(String url, g ticket, int code) {
        super(url, ticket);
        this.code = code;
    }

    public int a() {
        return code;
    }
}
