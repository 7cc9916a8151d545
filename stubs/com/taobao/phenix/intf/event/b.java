// Stand-in for the maker's image library (com.taobao.phenix, not served; names as the code spells them):
// the memory-miss event: the image is not in the memory cache, so it will be fetched (or, for a
// memory-only request, not shown).
package com.taobao.phenix.intf.event;

import com.taobao.phenix.intf.g;

public class b extends c {
    public b(g ticket, String url) {
        super(ticket, url);
    }
}
