/*
 * Suggests the phone's newest photo for image search. doDetect starts a background task that reads
 * the newest JPEG, PNG or BMP from MediaStore. It keeps the photo only if its path was not offered
 * before (tracked in SharedPreferences), the file is under two minutes old and the path lacks two
 * folder names. It then decodes a downsampled bitmap with its EXIF rotation and shows it in a
 * BubbleView under the camera icon. Tapping the bubble opens an editor page through a VIEW intent
 * carrying the picture's content URI and rotation. onCreate must run before doDetect, onPause or
 * onDestroy, since they use the activity and bubble it sets up.
 */
package com.tmall.wireless.module.search.etao;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.tmall.wireless.module.search.xbiz.input.activity.TMSearchHintBaseActivity;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.ToastUtil;

import java.io.File;
import java.io.IOException;

public class LastSysPictureDetect {
    /**
     * Appended to the scheme and host from getFilterRule to form the editor page URI.
     */
    private static final String SEARCH_FILTER_PATH = "/tusou/image_editor/index.html";
    /**
     * SharedPreferences key, in the "search" file, holding the path of the last picture that
     * passed the freshness check.
     */
    public static final String FOR_ETAO_LASTFILE = "for_etao_lastfile";
    private ImageTask mImageTask;
    TMSearchHintBaseActivity mActivity;
    private BubbleView mBubbleView;

    /**
     * Keys under which starActivity4URI packs the picture's URI, orientation and flip values into
     * the nested bundle.
     */
    public static final class CaptureParam {
        public static final String KEY_IMAGE_BITMAP = "capture.KEY_IMAGE_BITMAP";
        public static final String KEY_IMAGE_SOURCE = "capture.KEY_IMAGE_SOURCE";
        public static final String KEY_IMAGE_SOURCE_ORIENTATION = "capture.KEY_IMAGE_SOURCE_ORIENTATION";
        public static final String KEY_IMAGE_SOURCE_SCALE_X = "capture.KEY_IMAGE_SOURCE_SCALE_X";
        public static final String KEY_IMAGE_SOURCE_SCALE_Y = "capture.KEY_IMAGE_SOURCE_SCALE_Y";
        public static final String KEY_IMAGE_URI = "capture.KEY_IMAGE_URI";
        public static final String KEY_IMAGE_SAVE = "capture.KEY_IMAGE_SAVE";
        public static final String KEY_BUNDLE_PARAM = "capture.KEY_BUNDLE_PARAM";
    }

    /**
     * Of these keys, this class uses only KEY_TFSKEY and KEY_BUNDLE_PARAM.
     */
    public static final class ImageEditorParam {
        public static final String KEY_IMAGE_SOURCE_TYPE = "ResultSearchActivity.KEY_IMAGE_SOURCE_TYPE";
        public static final String KEY_IMAGE_SOURCE_PATH = "ResultSearchActivity.KEY_IMAGE_SOURCE_PATH";
        public static final String KEY_IMAGE_CATID = "imageEditor.KEY_CATID";
        public static final String KEY_PICURL = "picurl";
        public static final String KEY_TFSKEY = "tfskey";
        public static final String KEY_BIZARGS = "bizargs";
        public static final String KEY_UPLOAD_TFS_KEY = "imageEditor.KEY_UPLOAD_TFS_KEY";
        public static final String KEY_UPLOAD_URL = "imageEditor.KEY_UPLOAD_URL";
        public static final String KEY_UPLOAD_DATA = "imageEditor.KEY_UPLOAD_DATA";
        public static final String KEY_UPLOAD_RECT = "imageEditor.KEY_UPLOAD_RECT";
        public static final String KEY_BUNDLE_PARAM = "imageEditor.KEY_BUNDLE_PARAM";
    }

    /**
     * Result of one scan. It holds a downsampled bitmap, a clockwise rotation of 0, 90, 180 or
     * 270, the file path, and the MediaStore content URI as a string.
     */
    public static class PictureHolder {
        public Bitmap bitmap;
        public int degree;
        public String picPath;
        public String picPathUri;

        public PictureHolder(Bitmap bitmap, int degree, String picPath, String picPathUri) {
            this.bitmap = bitmap;
            this.degree = degree;
            this.picPath = picPath;
            this.picPathUri = picPathUri;
        }
    }

    public enum AppSource {
        TAOBAO("taobao"),
        TMALL("tmall");

        public String source;

        AppSource(String s) {
            source = s;
        }
    }

    /**
     * A null appSource matches neither value and yields "", so getSearchFilter would return only
     * the bare path.
     */
    public static String getFilterRule(AppSource appSource) {
        return appSource == AppSource.TAOBAO ? "taobao://h5.m.taobao.com" : (appSource == AppSource.TMALL ? "tmall://page.tm" : "");
    }

    public static String getSearchFilter(AppSource appSource) {
        return getFilterRule(appSource) + SEARCH_FILTER_PATH;
    }

    /**
     * Flips are fixed at 1, so both scale keys are always written.
     */
    public static void showSearchPage(Context context, AppSource appSource, String picUrl, String tfsKey, int orientation, Bundle bundle) {
        starActivity4URI(context, getSearchFilter(appSource), picUrl, tfsKey, orientation, bundle, 1, 1);
    }

    private static void starActivity4URI(Context context, String uri, String picUrl, String tfsKey, int orientation, Bundle bundle, int flipX, int flipY) {
        if (context != null) {
            // Proceeds if any of the three strings is non-empty. Through showSearchPage the uri
            // always contains SEARCH_FILTER_PATH, so the toast branch is not reached from there.
            if (!TextUtils.isEmpty(uri) || !TextUtils.isEmpty(picUrl) || !TextUtils.isEmpty(tfsKey)) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                Bundle bundleParam = new Bundle();
                // The caller's bundle is copied first, so the picture keys written below override
                // any entries with the same names.
                if (bundle != null && bundle.size() > 0) {
                    bundleParam.putAll(bundle);
                }
                bundleParam.putString(CaptureParam.KEY_IMAGE_URI, picUrl);
                bundleParam.putString(ImageEditorParam.KEY_TFSKEY, tfsKey);
                bundleParam.putInt(CaptureParam.KEY_IMAGE_SOURCE_ORIENTATION, orientation);
                // Only 1 or -1 is recorded. Any other value, such as 0, leaves the key absent.
                if (flipX == 1 || flipX == -1) {
                    bundleParam.putInt(CaptureParam.KEY_IMAGE_SOURCE_SCALE_X, flipX);
                }
                if (flipY == 1 || flipY == -1) {
                    bundleParam.putInt(CaptureParam.KEY_IMAGE_SOURCE_SCALE_Y, flipY);
                }
                // All values travel inside one Bundle under KEY_BUNDLE_PARAM rather than as
                // top-level extras.
                intent.putExtra(ImageEditorParam.KEY_BUNDLE_PARAM, bundleParam);
                context.startActivity(intent);
            } else {
                ToastUtil.makeText(context, "starActivity4URI 失败", 0).show();
            }
        }
    }

    public void onCreate(TMSearchHintBaseActivity activity) {
        this.mActivity = activity;
        // The bubble is anchored to the camera icon at 100 x 160 dp, which is close to the 500 px
        // decode target used below.
        mBubbleView = new BubbleView(activity, activity.findViewById(R.id.tm_search_camera_icon), 100, 160);
        mBubbleView.setOnClickListener(new BubbleView.OnClickListener() {
            @Override
            public void onClick(BubbleView bubbleView, PictureHolder pictureHolder) {
                // Taps are ignored once the activity reports it is destroyed. Otherwise the bubble
                // is closed before the Taobao editor URI is opened with the picture's content URI,
                // a null tfsKey and its EXIF rotation.
                if (!LastSysPictureDetect.this.mActivity.isDestroy()) {
                    bubbleView.dismiss();
                    try {
                        LastSysPictureDetect.showSearchPage(LastSysPictureDetect.this.mActivity, AppSource.TAOBAO, pictureHolder.picPathUri, null, pictureHolder.degree, null);
                        TMSearchUtUtil.commitClickEvent("PhotoSearchItemGuide", null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Stops any pending scan and closes the bubble. Exceptions, for example a null bubble when
     * onCreate never ran, are printed instead of propagated.
     */
    public void onPause() {
        try {
            cancelDetect();
            mBubbleView.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        try {
            cancelDetect();
            mBubbleView.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cancel(true) may interrupt the worker. Clearing the field afterwards means at most one task
     * is referenced at a time.
     */
    private void cancelDetect() {
        if (mImageTask != null) {
            if (!mImageTask.isCancelled()) {
                mImageTask.cancel(true);
            }
            mImageTask = null;
        }
    }

    /**
     * Each call replaces a running scan, so only the newest scan can still reach onPostExecute and
     * show the bubble.
     */
    public void doDetect() {
        cancelDetect();
        mImageTask = new ImageTask();
        mImageTask.execute(new String[0]);
    }

    class ImageTask extends AsyncTask<String, Integer, PictureHolder> {
        /**
         * Maps the EXIF orientation tag to clockwise degrees: 3 gives 180, 6 gives 90 and 8 gives
         * 270. A missing tag, an unreadable file or any other value, including mirrored ones,
         * gives 0.
         */
        public int getExifOrientation(String filepath) {
            ExifInterface exif = null;
            try {
                exif = new ExifInterface(filepath);
            } catch (IOException e) {
            }
            if (exif == null) {
                return 0;
            }
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (ori == -1) {
                return 0;
            }
            switch (ori) {
                case 3:
                    return 180;
                case 6:
                    return 90;
                case 8:
                    return 270;
                default:
                    return 0;
            }
        }

        // Returns true and remembers the path when it differs from the last one seen
        private boolean isLastFileName(String lastName) {
            boolean result = false;
            if (!TextUtils.isEmpty(lastName)) {
                SharedPreferences setting = mActivity.getSharedPreferences("search", 0);
                String before = setting.getString(LastSysPictureDetect.FOR_ETAO_LASTFILE, "");
                if (!lastName.equals(before)) {
                    result = true;
                    SharedPreferences.Editor edit = setting.edit();
                    edit.putString(LastSysPictureDetect.FOR_ETAO_LASTFILE, lastName);
                    edit.apply();
                }
            }
            return result;
        }

        @Override
        protected PictureHolder doInBackground(String... strings) {
            Cursor cursor;
            Uri PHOTO_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver cr = mActivity.getContentResolver();
            try {
                // Sorted newest first by date_added, so only the first row matters. A failed query
                // is treated as no result.
                cursor = cr.query(PHOTO_URI, null, "mime_type=? or mime_type=? or mime_type=?", new String[]{"image/jpeg", "image/png", "image/bmp"}, "date_added DESC");
            } catch (Exception e) {
                cursor = null;
            }
            if (cursor == null) {
                return null;
            }
            String picPathUri = "";
            String picPath = "";
            if (cursor.moveToFirst()) {
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                // Builds the item's content URI from the table URI and the row id, e.g. id 42
                // gives ".../images/media/42".
                picPathUri = PHOTO_URI.toString() + File.separator + id;
                picPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
            if (!TextUtils.isEmpty(picPath)) {
                // Paths containing either name are rejected before isLastFileName runs, so they
                // never replace the stored last path.
                if (picPath.contains("拍立淘") || picPath.contains("喵拍")) {
                    return null;
                }
                int orientation = 0;
                Bitmap bitmap = null;
                // isLastFileName stores the path before the age test. A picture found too old is
                // therefore still marked as seen and is not offered on later scans.
                if (!TextUtils.isEmpty(picPath) && isLastFileName(picPath)) {
                    long currentime = System.currentTimeMillis();
                    // Age of the picture in seconds
                    long nDiffTime = (currentime - new File(picPath).lastModified()) / 1000;
                    // Only files modified within the last 120 seconds are decoded; a file modified
                    // 90 s ago passes. A missing file has lastModified 0, so its age is huge and
                    // it is skipped.
                    if (nDiffTime < 120) {
                        orientation = getExifOrientation(picPath);
                        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                        // Two-pass decode: the first pass reads only the dimensions into outWidth
                        // and outHeight for calculateInSampleSize, and the second decodes pixels
                        // at that sample size.
                        bitmapOptions.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(picPath, bitmapOptions);
                        bitmapOptions.inSampleSize = calculateInSampleSize(bitmapOptions, 500, 500);
                        bitmapOptions.inJustDecodeBounds = false;
                        bitmap = BitmapFactory.decodeFile(picPath, bitmapOptions);
                    }
                }
                if (bitmap != null) {
                    return new PictureHolder(bitmap, orientation, picPath, picPathUri);
                }
            }
            return null;
        }

        /**
         * Scales by the shorter side against the 500 px target. For 4000 x 3000, width is larger,
         * so the result is round(3000 / 500) = 6. For 400 x 600, the height exceeds 500, and
         * round(400 / 500) = 1 keeps full size.
         */
        private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            int height = options.outHeight;
            int width = options.outWidth;
            if (height <= reqHeight && width <= reqWidth) {
                return 1;
            }
            if (width > height) {
                return Math.round(((float) height) / ((float) reqHeight));
            }
            return Math.round(((float) width) / ((float) reqWidth));
        }

        @Override
        protected void onPostExecute(PictureHolder bitmap) {
            // The parameter is the PictureHolder. A null result from any rejected case shows
            // nothing, and a destroyed activity also suppresses the bubble.
            if (!LastSysPictureDetect.this.mActivity.isDestroy() && bitmap != null) {
                try {
                    LastSysPictureDetect.this.mBubbleView.setImageContentBitmap(bitmap);
                    LastSysPictureDetect.this.mBubbleView.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
