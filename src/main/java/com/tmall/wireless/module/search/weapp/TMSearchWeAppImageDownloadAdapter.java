/*
 * Loads images for WeApp views. A URL with the bundle scheme is resolved through a fixed
 * name-to-drawable table, using the URI host as the name. Any other URL is handed to a TMImageView
 * to fetch. Recycle, pause and resume do nothing, so destroy has no effect.
 */
package com.tmall.wireless.module.search.weapp;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.taobao.weapp.adapter.WeAppImageDownloadAdapter;
import com.taobao.weapp.adapter.WeAppImageQuality;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.HashMap;
import java.util.Map;

public class TMSearchWeAppImageDownloadAdapter implements WeAppImageDownloadAdapter {

    public static final String TAG = "weappImg";
    public static final String LOCAL_SCHEME = "bundle";
    public static final String REMOTE_SCHEME = "http";

    private Context mContext;

    public TMSearchWeAppImageDownloadAdapter(Context context) {
        mContext = context;
    }

    @Override
    public boolean setImageDrawable(String imageUrl, ImageView imageView, View view, WeAppImageQuality iq) {
        boolean ret = true;
        if (imageUrl == null || imageView == null) {
            ret = false;
        } else if (ret) {
            Uri imageUri = Uri.parse(imageUrl);
            if (LOCAL_SCHEME.equals(imageUri.getScheme())) {
                int drawableId = BundleRecouceRepository.getResourceIdByName(imageUri.getHost());
                if (drawableId > 0) {
                    imageView.setImageResource(drawableId);
                }
            } else {
                // Other URLs load only into a TMImageView, with its default placeholder turned
                // off. A plain ImageView keeps its current image, yet the method still returns
                // true.
                if (TMImageView.class.isInstance(imageView)) {
                    TMImageView m = (TMImageView) imageView;
                    m.disableDefaultPlaceHold(true);
                    m.setImageUrl(imageUrl);
                }
            }
        }
        return ret;
    }

    /**
     * Sets no background; the result only reports whether the target view is non-null.
     */
    public boolean setBackgroundDrawable(String arg0, View arg1, View arg2, WeAppImageQuality arg3) {
        return arg1 != null;
    }

    public void destroy() {
        recycle();
    }

    public void recycle() {

    }

    public void pauseImageDownload() {

    }

    public void resumeImageDownload() {

    }

    public static final class BundleRecouceRepository {
        private final static Map<String, Integer> resources = new HashMap<String, Integer>();

        static {
            resources.put("weapp_newtrendact_mask_waterflow", R.drawable.tm_search_weapp_newtrendact_mask_waterflow);
            resources.put("weapp_newtrendact_mask", R.drawable.tm_search_weapp_newtrendact_mask);
            resources.put("weapp_newtrendact_findmorebtn", R.drawable.tm_search_weapp_newtrendact_findmorebtn);
            resources.put("weapp_more_params", R.drawable.tm_search_weapp_more_params);
            resources.put("weapp_moreparam_return", R.drawable.tm_search_weapp_moreparam_return);
        }

        private BundleRecouceRepository() {
        }

        /**
         * Returns -1 for a null or unknown name; setImageDrawable treats only positive values as
         * resource ids.
         */
        public static int getResourceIdByName(String name) {
            if (name == null) {
                return -1;
            }
            if (resources.containsKey(name)) {
                return resources.get(name);
            } else {
                return -1;
            }
        }
    }

}
