// Stand-in for the Phenix image library's obfuscated success event com.taobao.phenix.intf.event.d (not
// served): a() the drawable, d() whether it came from the memory cache, e() whether it is an
// intermediate (thumbnail) result.
package com.taobao.phenix.intf.event;

import android.graphics.drawable.BitmapDrawable;

import com.taobao.phenix.intf.g;

public class d extends c {
    private final BitmapDrawable drawable;
    private final boolean fromMemory;

    public d(String url, g ticket, BitmapDrawable drawable, boolean fromMemory) {
        super(url, ticket);
        this.drawable = drawable;
        this.fromMemory = fromMemory;
    }

    public BitmapDrawable a() {
        return drawable;
    }

    public boolean d() {
        return fromMemory;
    }

    public boolean e() {
        return false;
    }
}
