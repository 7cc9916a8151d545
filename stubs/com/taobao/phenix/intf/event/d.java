// Stand-in for the maker's image library (com.taobao.phenix, not served; names as the code spells them):
// the success event: a() the decoded image, d() whether it came from the memory cache, e() whether
// it is an intermediate (preview) image.
package com.taobao.phenix.intf.event;

import android.graphics.drawable.BitmapDrawable;

import com.taobao.phenix.intf.g;

public class d extends c {
    private final BitmapDrawable drawable;
    private final boolean fromMemory;
    private final boolean intermediate;

    public d(g ticket, String url, BitmapDrawable drawable, boolean fromMemory, boolean intermediate) {
        super(ticket, url);
        this.drawable = drawable;
        this.fromMemory = fromMemory;
        this.intermediate = intermediate;
    }

    public BitmapDrawable a() {
        return drawable;
    }

    public boolean d() {
        return fromMemory;
    }

    public boolean e() {
        return intermediate;
    }
}
