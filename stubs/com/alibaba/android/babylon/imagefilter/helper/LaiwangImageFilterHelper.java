// Stand-in for the image-filter SDK's LaiwangImageFilterHelper (native, not served): applies a filter to
// a bitmap with Android's ColorMatrix. Indexes: 0 none, 1 beauty (brighter, softer colour), 2 old time
// (sepia), 6 colourful (more saturation), 7 lomo (more contrast, dark corners); others leave it as is.
package com.alibaba.android.babylon.imagefilter.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

public class LaiwangImageFilterHelper {
    private Bitmap source;

    public void initialize() {
    }

    public void setImage(Bitmap bitmap) {
        source = bitmap;
    }

    public Bitmap getImage(int filterIndex) {
        return apply(source, filterIndex);
    }

    public void destory() {
        source = null;
    }

    public static Bitmap apply(Bitmap src, int filterIndex) {
        if (src == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        ColorMatrix m = new ColorMatrix();
        switch (filterIndex) {
            case 1:
                m.setSaturation(0.9f);
                m.postConcat(new ColorMatrix(new float[]{
                        1.08f, 0, 0, 0, 18,
                        0, 1.08f, 0, 0, 18,
                        0, 0, 1.08f, 0, 18,
                        0, 0, 0, 1, 0}));
                break;
            case 2:
                m.setSaturation(0f);
                m.postConcat(new ColorMatrix(new float[]{
                        1.07f, 0, 0, 0, 20,
                        0, 0.95f, 0, 0, 8,
                        0, 0, 0.75f, 0, -10,
                        0, 0, 0, 1, 0}));
                break;
            case 6:
                m.setSaturation(1.6f);
                break;
            case 7:
                float c = 1.3f;
                float t = (1 - c) * 128;
                m.set(new float[]{
                        c, 0, 0, 0, t,
                        0, c, 0, 0, t,
                        0, 0, c, 0, t,
                        0, 0, 0, 1, 0});
                break;
            default:
                break;
        }
        paint.setColorFilter(new ColorMatrixColorFilter(m));
        canvas.drawBitmap(src, 0, 0, paint);
        if (filterIndex == 7) {
            float cx = out.getWidth() / 2f;
            float cy = out.getHeight() / 2f;
            float r = (float) Math.hypot(cx, cy);
            Paint v = new Paint(Paint.ANTI_ALIAS_FLAG);
            v.setShader(new RadialGradient(cx, cy, r, new int[]{0x00000000, 0x00000000, 0x99000000},
                    new float[]{0f, 0.6f, 1f}, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, out.getWidth(), out.getHeight(), v);
        }
        return out;
    }
}
