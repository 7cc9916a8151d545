/*
 * Pager adapter that shows one image per page from a URL array. It loops by reporting a large page
 * count and maps each page to the URL at position modulo the array length. instantiateItem
 * inflates resId, binds the image through the ImagePoolBinder and adds the page to the ViewPager.
 * The binder must be set whenever picUrls is non-null, or binding fails. Pager state is neither
 * saved nor restored.
 */
package com.tmall.wireless.plugin.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.tmall.wireless.plugin.R;

public class TMCommonPageViewAdapter extends PagerAdapter {
    public static final int DEFAULT_LOOP_COUNT = 2000;
    private Context context;
    private LayoutInflater inflater;
    private ImagePoolBinder imageBinder;
    private String[] picUrls;
    private ImageView.ScaleType scale;
    private boolean bPadding = false;
    private int resId;

    /**
     * 构造器
     * 
     * @param context
     * @param resId
     * @param scale
     */
    public TMCommonPageViewAdapter(Context context, int resId, ImageView.ScaleType scale) {
        this.context = context;
        this.scale = scale;
        this.resId = resId;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * 设置图片显示类
     * 
     * @param imageBinder
     */
    public void setImagePoolBinder(ImagePoolBinder imageBinder) {
        this.imageBinder = imageBinder;
    }

    /**
     * 设置图片地址
     * 
     * @param picUrls
     */
    public void setPicUrls(String[] picUrls) {
        this.picUrls = picUrls;
    }

    public void enablePadding(boolean bPadding) {
        this.bPadding = bPadding;
    }

    @Override
    public int getCount() {
        // With several pictures it reports 2000 pages; with null or exactly one picture it reports
        // a single page. An empty array reports no pages.
        if (picUrls != null && picUrls.length == 0) {
            return 0;
        } else if (picUrls != null && picUrls.length != 1) {
            return DEFAULT_LOOP_COUNT;
        } else {
            return 1;
        }
    }

    /**
     * 私有通用ImageHolder
     */
    private class ImageHolder {
        ImageView image;
    }

    private void bindView(int position, ImageHolder holder) {
        // Wraps the virtual page number onto the array. For example, with 3 URLs, page 1000 gives
        // 1000 % 3 = 1, which is the second URL.
        int realPosition = position % picUrls.length;
        imageBinder.setImageDrawable(picUrls[realPosition], holder.image);
    }

    @Override
    public boolean isViewFromObject(View value, Object arg1) {
        // Identity comparison works because instantiateItem returns the inflated view itself as
        // the key.
        return value == (View) arg1;
    }

    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
        ((ViewPager) arg0).removeView((View) arg2);
    }

    @Override
    public void finishUpdate(View arg0) {
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View arg0) {
    }

    @Override
    public Object instantiateItem(View view, int position) {
        // The view is inflated without a parent. It is added to the pager only when picUrls is
        // set, but it is returned either way.
        View v = inflater.inflate(resId, null);
        if (picUrls != null) {
            ImageHolder holder = new ImageHolder();
            holder.image = (ImageView) v.findViewById(R.id.tm_common_image);
            holder.image.setScaleType(scale);
            bindView(position, holder);
            if (bPadding) {
                // Padding is in raw pixels: 4 on the left and right, none on the top and bottom.
                holder.image.setPadding(4, 0, 4, 0);
            } else {
                holder.image.setPadding(0, 0, 0, 0);
            }

            ((ViewPager) view).addView(v);
        }

        return v;
    }

}
