/*
 * Supplies Html img spans with placeholder drawables whose picture comes from the image cache or
 * from a remote load. getDrawable returns a URLDrawable at once. On a memory cache hit the bitmap
 * is attached immediately. Otherwise the load callback attaches it later and invalidates the
 * container TextView so the span redraws. All images from one getter share a pixel size computed
 * once in the constructor from dp values.
 */
package com.tmall.wireless.module.search.ui.mutitext;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.ui.util.TMImageUtil;

/**
 * URL 图片异步处理
 */
public class HtmlRemoteImageGetter implements Html.ImageGetter {
    private Context context;
    TextView container;
    int width;
    int height;
    float lineSpacingExtra;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public HtmlRemoteImageGetter(Context context, TextView container, int w, int h) {
        this.context = context;
        this.container = container;
        // 出于对基线对齐的考虑计算偏移, 由于api变化，取不同的处理方式
        if(android.os.Build.VERSION.SDK_INT >= 16) {
            // The offset is negative: 1.5dp plus the container's extra line spacing, which moves
            // the drawn image up toward the text baseline.
            lineSpacingExtra = 0 - ScreenUtil.dp2px(context, 1.5f) - container.getLineSpacingExtra();
        } else {
            lineSpacingExtra = 0 - ScreenUtil.dp2px(context, 1.5f);
        }
        // w and h are taken as dp and converted once here, so every image from this getter gets
        // the same box.
        width = ScreenUtil.dp2px(context, w);
        height = ScreenUtil.dp2px(context, h);

    }

    @Override
    public Drawable getDrawable(String source) {
        final URLDrawable urlDrawable = new URLDrawable();

        // A memory cache hit is attached at once, with bounds set on the URLDrawable.
        BitmapDrawable cacheBmp = TMImageUtil.getMemCacheDrawable(source);
        if(cacheBmp == null) {
            TMImageUtil.getRemoteBitmapDrawable(context, source, width, height, false, new TMImageUtil.LoadImageListener() {
                @Override
                public void onSuccess(BitmapDrawable drawable) {
                    urlDrawable.setBounds(0, 0, width, height);
                    drawable.setBounds(0, 0, width, height);
                    urlDrawable.drawable = drawable;
                    container.invalidate();
                }
                @Override
                public void onFail() {
                    // On failure the bounds are still set, so the span keeps its space. No picture
                    // is attached, so draw paints nothing.
                    urlDrawable.setBounds(0, 0, width, height);
                    container.invalidate();
                }
            });
        } else {
            urlDrawable.setBounds(0, 0, width, height);
            cacheBmp.setBounds(0, 0, width, height);
            urlDrawable.drawable = cacheBmp;
        }

        return urlDrawable;
    }

    class URLDrawable extends BitmapDrawable {
        protected Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // Nothing is drawn until a bitmap is attached, either by the cache hit or by the load
            // callback.
            if (drawable != null) {
                // 基于基线对齐的偏移
                canvas.translate(0, lineSpacingExtra);
                drawable.draw(canvas);
            }
        }
    }

}
