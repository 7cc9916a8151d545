/*
 * Image bind callback for the search filter list: once an image binding finishes, whether or not
 * it succeeded, the TextView kept as the bound view's tag is hidden while keeping its layout
 * space.
 */
package com.tmall.wireless.plugin.module.search;

import android.graphics.drawable.Drawable;
import android.taobao.imagebinder.ImageBinder;
import android.view.View;
import android.widget.TextView;

class FilterImageBinderListener implements ImageBinder.ImageBinderListener {

    final TMSearchFilterListAdapter adapter;
    
    FilterImageBinderListener(TMSearchFilterListAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public boolean onImageBind(String url, boolean success, Drawable d,
            View view) {
        // The tag must be a TextView; any other type throws ClassCastException and a null tag
        // throws NullPointerException.
        Object tag = view.getTag();
        ((TextView)tag).setVisibility(View.INVISIBLE);
        return false;
    }

    @Override
    public boolean onProgressBind(String url, Drawable d, View view) {
        return false;
    }

}
