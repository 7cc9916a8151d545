/*
 * Decodes image bytes into a Bitmap in two passes: a bounds-only pass reads the size, then a real
 * decode uses a sample size and pixel format chosen from that size. The size ceiling comes from
 * the screen width, capped at TMMuiImageQulityStrategy.MAX_SCREEN_WIDTH, and is worked out once
 * and kept in a static field for later calls. After decoding, the raw bytes and the options used
 * are handed to ImageCache2's thumbnail cache under the URL.
 */
package com.taobao.phenix.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tmall.wireless.ui.util.ImageCache2;
import com.tmall.wireless.ui.util.ScreenInfo;
import com.tmall.wireless.util.TMMuiImageQulityStrategy;

public class BitmapDecoder {
  /**
   * Side length, in pixels, that every decode is measured against; null or 0 means it has not been
   * worked out from the screen yet.
   */
  private static Integer maxSize = null;
  public static boolean decodeBigImgWithARBG8888 = false;

  public static Bitmap Bytes2BitmapIns(byte[] data, final String urlString) {
    Bitmap returnedBitmap = null;
    ScreenInfo sc = ScreenInfo.getInstance(null);

    // With no ScreenInfo there is no size to measure against, so the call returns null without
    // decoding.
    if (sc == null) { return returnedBitmap; }

    if (maxSize == null || maxSize.intValue() == 0) { maxSize = (sc.getScreenWidth() > TMMuiImageQulityStrategy.MAX_SCREEN_WIDTH) ? TMMuiImageQulityStrategy.MAX_SCREEN_WIDTH : sc.getScreenWidth(); }

    if (data != null) {
      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
      opts.inJustDecodeBounds = true;

      // With inJustDecodeBounds set, this fills only outWidth and outHeight and allocates no
      // pixels.
      BitmapFactory.decodeByteArray(data, 0, data.length, opts);
      // Example with maxSize 720: limit is 720*720*2 = 1,036,800 pixels, and a 3000x4000 image
      // (12,000,000) is over it, so findBestSampleSize(3000, 4000, 720, 1440) gives 4.
      int limit = maxSize.intValue() * maxSize.intValue() * 2;
      if (opts.outWidth * opts.outHeight > limit) {
        opts.inSampleSize = findBestSampleSize(opts.outWidth, opts.outHeight, maxSize.intValue(), maxSize.intValue() * 2);
        if (opts.inSampleSize > 1) {
          // outWidth and outHeight are overwritten here only to estimate the decoded size for the
          // format check below; in the example they become 750 and 1000.
          opts.outWidth = opts.outWidth / opts.inSampleSize;
          opts.outHeight = opts.outHeight / opts.inSampleSize;
        }
      }
      if (ImageCache2.isSmallMemory()) {
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
      } else {
        if (sc == null) {
          opts.inPreferredConfig = Bitmap.Config.RGB_565;
        } else {
          // With maxSize 720 the threshold is 360*540 = 194,400, so the 750x1000 result (750,000)
          // is decoded as RGB_565 unless decodeBigImgWithARBG8888 is set.
          int maxPixedCntReturnned = (maxSize.intValue() / 2) * (maxSize.intValue() * 3 / 4);
          if (opts.outWidth * opts.outHeight > maxPixedCntReturnned && !decodeBigImgWithARBG8888) {
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
          }
        }
      }
      opts.inJustDecodeBounds = false;
      returnedBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
      ImageCache2.putToThumbCache(urlString, data, opts);
    }
    return returnedBitmap;
  }

  /**
   * Returns the largest power of two that does not exceed the larger of
   * width / max and height / maxPixs.
   */
  public static int findBestSampleSize(int width, int height, int max, int maxPixs) {
    double ww = width;
    double hh = height;
    double ratio = Math.max(ww / max, hh / maxPixs);
    float n = 1.0f;
    // A ratio below 2 leaves n at 1, so images already within the bounds are not subsampled.
    while ((n * 2) <= ratio) {
      n = n * 2;
    }
    return (int) n;
  }
}
