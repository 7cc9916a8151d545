/*
 * Static helpers inherited from NetbusUtils, plus one that renders a PictureDrawable into a new
 * ARGB_8888 bitmap.
 */
package com.tmall.wireless.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.PictureDrawable;

import com.tmall.wireless.netbus.util.NetbusUtils;

/**
 * The mtop error checks of NetbusUtils under the name some callers use, with the drawing of a
 * picture into a bitmap.
 */
public class MtopErrorUtil extends NetbusUtils {

    /**
     * Draws the picture into a bitmap of its own size; null for an empty picture.
     */
    public static Bitmap pictureDrawable2Bitmap(PictureDrawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // A drawable without an intrinsic size reports -1, and createBitmap throws on a zero or
        // negative size, so such pictures return null.
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The picture is drawn at the canvas origin without scaling, so it fills a bitmap of its
        // intrinsic size exactly.
        canvas.drawPicture(drawable.getPicture());
        return bitmap;
    }
}
