// Stand-in for the maker's image library (com.taobao.phenix, not served; names as the code spells them):
// the failure event: a() the result code (the HTTP status, 0 for an image that can't be decoded,
// -1 for no connection or a malformed URL).
package com.taobao.phenix.intf.event;

import com.taobao.phenix.intf.g;

public class a extends c {
    private final int resultCode;

    public a(g ticket, String url, int resultCode) {
        super(ticket, url);
        this.resultCode = resultCode;
    }

    public int a() {
        return resultCode;
    }
}
