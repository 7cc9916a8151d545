/*
 * Turns an Html img source holding a drawable resource id into that drawable, sized to its
 * intrinsic width and height so the span reserves its natural size.
 */
package com.tmall.wireless.module.search.ui.mutitext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * 本地图片数据处理
 */
public class HtmlLocalImageGetter implements Html.ImageGetter {

    private Context context;

    public HtmlLocalImageGetter(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The source must be a decimal resource id; anything else throws NumberFormatException.
        int id = Integer.parseInt(source);
        Drawable d = context.getResources().getDrawable(id);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return d;
    }
}
