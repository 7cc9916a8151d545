/*
 * Shrinks images to fit size limits, returning a Bitmap in memory, JPEG bytes, or a new JPEG file.
 * Most methods follow the same pattern. A bounds-only decode reads the dimensions, an integer
 * inSampleSize comes from the longer side divided by the limit, and the full decode uses that
 * sample size. createScaledBitmap then brings the longer side exactly to the limit. When a new
 * Bitmap replaces an intermediate one, the old one is recycled, so an input Bitmap passed to
 * scaledBitmap must not be used afterwards. getFileExifRotation supplies the rotation for one
 * getCompressedBitmap overload, and getBitmapWithoutOOM decodes a raw resource with retries.
 */
package com.tmall.wireless.plugin.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class BitmapUtil {

	/**
	 * 获取缩小后的Bitmap
	 * @param src 原图，缩放后若生成新图则被回收
	 * @param widthLimit 竖图的宽度上限
	 * @param heightLimit 横图的高度上限
	 * @return 缩放后的Bitmap
	 */
	public static Bitmap scaledBitmap(Bitmap src,int widthLimit,int heightLimit){
		
        // Only the shorter side is tested: wide or square images compare their height with
        // heightLimit, and tall images compare their width with widthLimit. The aspect ratio is
        // kept. For example, 3000x2000 with heightLimit 1000 gives scale 2, so the result is
        // 1500x1000.
        int w = src.getWidth();
        int h = src.getHeight();

        float scale = 1;

        if (w >= h){
            if (h > heightLimit){
                scale = h / (float)heightLimit;
                w = (int)(w / scale);
                h = heightLimit;
            }
        } else {
            if (w > widthLimit){
                scale = w / (float)widthLimit;
                h = (int)(h / scale);
                w = widthLimit;
            }
        }
        // createScaledBitmap can hand back src itself when the size is unchanged. Recycling only a
        // distinct source keeps the returned Bitmap usable.
        Bitmap bmp = Bitmap.createScaledBitmap(src,w,h,true);
        if (bmp != src){
            src.recycle();
        }
        return bmp;
	}

    /**
     * The output goes to getCompressFilePath(file), overwriting any existing file there. setLength
     * trims leftover bytes when the old file was longer than the new JPEG.
     */
    public static String compress(String file) {
        // 处理失败时返回原路径，写入失败时返回null
        String dstFile = file;
        try {
            int sampleSize = 1;
            int bitmapWidth = 1024;
            int bitmapHeight = 1024;

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file, opts);
            int srcWidth = opts.outWidth;
            int srcHeight = opts.outHeight;

            // Caps the longer side at 1024. For 3000x4000, sampleSize is 4000/1024 = 3, which the
            // decoder rounds down to 2, so it decodes 1500x2000. The target is 3000/(4000/1024) =
            // 768, so the image is then scaled to 768x1024.
            if (srcWidth <= srcHeight) {
                if (srcHeight > 1024) {
                    sampleSize = srcHeight / 1024;
                    bitmapHeight = 1024;
                    bitmapWidth = (int) (srcWidth / ((float) srcHeight / 1024));
                } else {
                    bitmapWidth = srcWidth;
                    bitmapHeight = srcHeight;
                }
            } else {
                if (srcWidth > 1024) {
                    sampleSize = srcWidth / 1024;
                    bitmapWidth = 1024;
                    bitmapHeight = (int) (srcHeight / ((float) srcWidth / 1024));
                } else {
                    bitmapWidth = srcWidth;
                    bitmapHeight = srcHeight;
                }
            }
            opts.inSampleSize = sampleSize;
            opts.inJustDecodeBounds = false;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // If decoding fails, ans is null and the next call on it throws. The outer catch then
            // returns the input path unchanged.
            Bitmap ans = BitmapFactory.decodeFile(file, opts);

            if (bitmapHeight != srcHeight || bitmapWidth != srcWidth) {
                Bitmap bmp = Bitmap.createScaledBitmap(ans, bitmapWidth, bitmapHeight, false);
                if (bmp != ans) {
                    ans.recycle();
                }
                ans = bmp;
            }
            // 压缩好比例大小后再进行质量压缩
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // Quality 100 is the JPEG maximum, so this step re-encodes the image without trading
            // quality for size.
            ans.compress(Bitmap.CompressFormat.JPEG, 100, os);
            dstFile = getCompressFilePath(file);
            RandomAccessFile raf = null;
            File dstFileObject = new File(dstFile);
            byte[] resultBytes = os.toByteArray();
            try {
                raf = new RandomAccessFile(dstFileObject, "rw");
                raf.write(resultBytes);
                raf.setLength(resultBytes.length);

            } catch (Exception e) {
                dstFile = null;
            } finally {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dstFile;
    }

  /**
   * Sizes the image like compress, but with the caller's limit and Bitmap config, then applies the
   * EXIF rotation. limit must be positive: a limit of 0 makes the sampleSize division throw
   * ArithmeticException for any image with a nonzero side.
   */
  public static Bitmap getCompressedBitmap(String file, int limit, Bitmap.Config prefConfig) {
    Bitmap ans = null;
    int sampleSize = 1;
    int bitmapWidth = 1024;
    int bitmapHeight = 1024;

    BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(file, opts);
    int srcWidth = opts.outWidth;
    int srcHeight = opts.outHeight;

    if (srcWidth <= srcHeight) {
      if (srcHeight > limit) {
        sampleSize = srcHeight / limit;
        bitmapHeight = limit;
        bitmapWidth = (int) (srcWidth / ((float) srcHeight / limit));
      } else {
        bitmapWidth = srcWidth;
        bitmapHeight = srcHeight;
      }
    } else {
      if (srcWidth > limit) {
        sampleSize = srcWidth / limit;
        bitmapWidth = limit;
        bitmapHeight = (int) (srcHeight / ((float) srcWidth / limit));
      } else {
        bitmapWidth = srcWidth;
        bitmapHeight = srcHeight;
      }
    }
    opts.inSampleSize = sampleSize;
    opts.inJustDecodeBounds = false;
    opts.inPreferredConfig = prefConfig;
    ans = BitmapFactory.decodeFile(file, opts);

    if (bitmapHeight != srcHeight || bitmapWidth != srcWidth) {
      Bitmap bmp = Bitmap.createScaledBitmap(ans, bitmapWidth, bitmapHeight, false);
      if (bmp != ans) {
        ans.recycle();
      }
      ans = bmp;
    }

    // The rotation source rectangle uses bitmapWidth and bitmapHeight, which match the Bitmap
    // after scaling. A 90 or 270 degree rotation swaps the result's width and height.
    int degrees = getFileExifRotation(file);
    if (0 != degrees) {
      Matrix matrix = new Matrix();
      matrix.postRotate(degrees);
      Bitmap bmp =
          Bitmap.createBitmap(ans, 0, 0, bitmapWidth, bitmapHeight, matrix,
              true);
      if (bmp != ans) {
        ans.recycle();
        ans = bmp;
      }
    }

    return ans;
  }

  /**
   * Maps the EXIF orientation tag to clockwise degrees. Mirrored or transposed orientations, a
   * missing tag and an unreadable file all give 0, because the IOException is swallowed.
   */
  public static int getFileExifRotation(String filepath) {
    int rotationAmount = 0;
    try {
      ExifInterface exif = new ExifInterface(filepath);
      int orientation =
          exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
              ExifInterface.ORIENTATION_NORMAL);
      switch (orientation) {
      case ExifInterface.ORIENTATION_ROTATE_90:
        rotationAmount = 90;
        break;

      case ExifInterface.ORIENTATION_ROTATE_180:
        rotationAmount = 180;
        break;

      case ExifInterface.ORIENTATION_ROTATE_270:
        rotationAmount = 270;
        break;

      case ExifInterface.ORIENTATION_NORMAL:
      default:
        rotationAmount = 0;
        break;
      }
    } catch (IOException e) {
    }

    return rotationAmount;
  }

  /**
   * Same sizing as the three-argument overload, but it always decodes as RGB_565 and ignores EXIF
   * rotation.
   */
  public static Bitmap getCompressedBitmap(String file, int limit) {
    Bitmap ans = null;
    int sampleSize = 1;
    int bitmapWidth = 1024;
    int bitmapHeight = 1024;

    BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(file, opts);
    int srcWidth = opts.outWidth;
    int srcHeight = opts.outHeight;
    if (srcWidth <= srcHeight) {
      if (srcHeight > limit) {
        sampleSize = srcHeight / limit;
        bitmapHeight = limit;
        bitmapWidth = (int) (srcWidth / ((float) srcHeight / limit));
      } else {
        bitmapWidth = srcWidth;
        bitmapHeight = srcHeight;
      }
    } else {
      if (srcWidth > limit) {
        sampleSize = srcWidth / limit;
        bitmapWidth = limit;
        bitmapHeight = (int) (srcHeight / ((float) srcWidth / limit));
      } else {
        bitmapWidth = srcWidth;
        bitmapHeight = srcHeight;
      }
    }
    opts.inSampleSize = sampleSize;
    opts.inJustDecodeBounds = false;
    opts.inPreferredConfig = Bitmap.Config.RGB_565;
    ans = BitmapFactory.decodeFile(file, opts);

    if (bitmapHeight != srcHeight || bitmapWidth != srcWidth) {
      Bitmap bmp = Bitmap.createScaledBitmap(ans, bitmapWidth, bitmapHeight, false);
      if (bmp != ans) {
        ans.recycle();
      }
      ans = bmp;
    }
    return ans;
  }

	/**
	 * Appends rather than replaces the extension, so "a.png" becomes "a.png.jpg".
	 */
	public static final String getCompressFilePath(String file) {
		return file + ".jpg";
	}

	/**
	 * Only subsamples toward an 800-pixel longer side, with no exact rescale, then encodes as JPEG
	 * at quality 60. Square images match neither branch and decode at full size. For 2400x1600,
	 * sampleSize is 3, the decoder uses 2, and the result is 1200x800. A failed decode throws out
	 * of this method, because nothing here catches.
	 */
	public static byte[] compressImage(File f) {
		byte[] bs = null;
		Bitmap bmp = null;
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(f.getAbsolutePath(), opts);

		opts.inJustDecodeBounds = false;
		float imageLen = 800;
		int sampleSize = 1;
		if (opts.outWidth > opts.outHeight && opts.outWidth > imageLen) {
			sampleSize = (int) (opts.outWidth / imageLen);
		} else if (opts.outWidth < opts.outHeight && opts.outHeight > imageLen) {
			sampleSize = (int) (opts.outHeight / imageLen);
		}
		if (sampleSize <= 0)
			sampleSize = 1;
		opts.inSampleSize = sampleSize;

		bmp = BitmapFactory.decodeFile(f.getAbsolutePath(), opts);
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 60, bout);
		bs = bout.toByteArray();

		return bs;
	}

	/**
	 * 读取bitmap实例
	 * 
	 * @param c
	 *            ：上下文
	 * @param id
	 *            ：图像id
	 * 
	 * @return bitmap
	 */
	public static Bitmap getBitmapWithoutOOM(Context c, int id) {
		// Decodes as RGB_565 with up to three attempts. Any Throwable, including OutOfMemoryError,
		// is caught, and the next attempt runs with a doubled inSampleSize on the same stream.
		Bitmap bitmap = null;
		InputStream is = c.getResources().openRawResource(id);
		if (is != null) {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = false;
			o.inPreferredConfig = Bitmap.Config.RGB_565;
			for (int i = 0; i < 3; i++) {
				try {
					bitmap = BitmapFactory.decodeStream(is, null, o);
					break;
				} catch (Throwable t) {
					// 解码出错时加大采样率重试
					o.inSampleSize *= 2;
				} finally {
					// finally runs on break as well, so the stream is closed once: after the first
					// successful decode, or after the third failed attempt.
					if (bitmap != null || (i == 2 && bitmap == null)) {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		return bitmap;
	}

}
