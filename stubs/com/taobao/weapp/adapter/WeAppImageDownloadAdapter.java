// Stand-in for the dynamic-page engine's image adapter (com.taobao.weapp, not served): the app loads images.
package com.taobao.weapp.adapter;

import android.view.View;
import android.widget.ImageView;

public interface WeAppImageDownloadAdapter {
    boolean setImageDrawable(String url, ImageView imageView, View parent, WeAppImageQuality quality);

    void destroy();
}
