/*
 * Supplies gallery pages for a set of pictures, each either an http address loaded through the
 * ImagePoolBinder or a local file decoded directly. With two or more pictures it reports
 * DEFAULT_LOOP_COUNT positions and maps each to a picture by modulo, so scrolling appears to wrap.
 * getInitialItem picks a start near the middle of that range. With no pictures it shows one empty
 * item, and with one picture just that picture. setImagePoolBinder must be called before any http
 * picture is bound.
 */
package com.tmall.wireless.plugin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.image.ImageUrlUtil;
import com.tmall.wireless.plugin.model.TMShareWeiboModel;

public class TMShareWeiboAdapter extends BaseAdapter {

    public static final int DEFAULT_LOOP_COUNT = 10 * 200;
    private Context context;
    private LayoutInflater inflater;
    private ImagePoolBinder imageBinder;
    private String[] picUrls;

    public TMShareWeiboAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public void setImagePoolBinder(ImagePoolBinder imageBinder) {
        this.imageBinder = imageBinder;
    }

    public void setPicUrls(String[] picUrls) {
        // An empty array is stored as null so it is handled the same as no pictures.
        this.picUrls = (picUrls != null && picUrls.length == 0) ? null : picUrls;
    }

    @Override
    public int getCount() {
        // Example: no pictures or one picture gives 1 position, while 3 pictures give 2000.
        if (picUrls == null || picUrls.length == 1)
            return 1;
        return DEFAULT_LOOP_COUNT;
    }

    @Override
    public Object getItem(int position) {
        if (picUrls == null)
            return null;
        // Example: 3 pictures and position 1001 give index 1001 % 3 = 2.
        int realPosition = position % picUrls.length;
        return picUrls[realPosition];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (picUrls == null) {
            // With no pictures a fresh, unbound item is inflated on every call, ignoring
            // convertView.
            return inflater.inflate(PluginResources.LayoutIds.tm_view_share_weibo_gallery_item, null);
        } else {
            return createViewFromResource(position, convertView, parent,
                    PluginResources.LayoutIds.tm_view_share_weibo_gallery_item);
        }
    }

    private View createViewFromResource(int position, View convertView,
            ViewGroup parent, int layoutResId) {
        View view;
        ImageViewHolder holder;
        if (convertView == null) {
            view = inflater.inflate(layoutResId, parent, false);

            holder = new ImageViewHolder();
            // The inflated root itself is the ImageView.
            holder.imageView = (ImageView) view;
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ImageViewHolder) view.getTag();
        }

        bindView(position, holder);
        return view;
    }

    private void bindView(int position, ImageViewHolder holder) {
        int realPosition = position % picUrls.length;
        String picUrl = picUrls[realPosition];
        if (TMShareWeiboModel.isHttpUri(picUrl)) {
            // Remote pictures are requested at a reduced resolution and handed to the binder for
            // display.
            picUrl = ImageUrlUtil.getBasicResolutionUrl(7, picUrl);
            imageBinder.setImageDrawable(picUrl, holder.imageView);
        } else {
            // Anything that is not an http address is treated as a local file path; if decoding
            // gives null, the image view keeps its current image.
            Bitmap bitmap = BitmapFactory.decodeFile(picUrls[realPosition]);
            if (bitmap != null) {
                holder.imageView.setImageBitmap(bitmap);
            }
        }
    }

    public int getInitialItem(int item) {
        if (picUrls == null || picUrls.length == 1)
            return 0;
        // Scans down from the middle, 1000, for the first position whose picture index equals
        // item. Example: 3 pictures and item 2 give 998, since 1000 % 3 = 1, 999 % 3 = 0 and 998 %
        // 3 = 2. An item with no match returns 0.
        for (int result = DEFAULT_LOOP_COUNT / 2; result >= 0; result--) {
            if (result % picUrls.length == item)
                return result;
        }
        return 0;
    }

    private class ImageViewHolder {
        ImageView imageView;
    }
}
