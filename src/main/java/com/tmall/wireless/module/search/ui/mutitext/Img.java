/*
 * Builds an image view for one icon bean, sized from the bean's dp width and height, that loads
 * the bean's url; invalid sizes fall back to wrap content.
 */
package com.tmall.wireless.module.search.ui.mutitext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.module.search.xbase.beans.icon.IconMultiBean;
import com.tmall.wireless.module.search.xbase.beans.icon.IconProp;
import com.tmall.wireless.ui.widget.TMImageView;

/**
 * Description：图文混编-图片组件
 */
public class Img extends IconGeneration {

    @Override
    public View parse(Context context, IconMultiBean bean) {
        if (bean == null) {
            return null;
        } else {
            TMImageView iv = new TMImageView(context);
            IconProp p = bean.iconProp;
            int w = ScreenUtil.dp2px(context, p.width);
            int h = ScreenUtil.dp2px(context, p.height);
            LinearLayout.LayoutParams llp;
            // A zero or negative size on either side drops both sides to wrap content, so the
            // image takes its loaded size.
            if (w <= 0 || h <= 0) {
                llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                llp = new LinearLayout.LayoutParams(w, h);
            }
            // A 3dp right margin separates this icon from the next one in the row.
            llp.setMargins(0, 0, ScreenUtil.dp2px(context, 3), 0);
            iv.setLayoutParams(llp);
            // FIT_CENTER scales the picture to fit inside the fixed box without cropping.
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // 屏蔽原有的默认占位图
            iv.disableDefaultPlaceHold(false);

            iv.setImageUrl(bean.iconProp.url);
            return iv;
        }

    }

    @Override
    public String getType() {
        return "img";
    }

    /**
     * 计算图片宽高比，无法计算时返回 -1
     */
    private float getWidthPerHeightRatio(BitmapDrawable bitmapDrawable) {
        // Returns width over height as a float, so a 300 by 100 bitmap gives 3.0. A null drawable,
        // a null bitmap or a zero height gives -1.
        if (bitmapDrawable == null || bitmapDrawable.getBitmap() == null || bitmapDrawable.getBitmap().getHeight() == 0) {
            return -1;
        } else {
            return (bitmapDrawable.getBitmap().getWidth() * 1.f) / bitmapDrawable.getBitmap().getHeight();
        }
    }

}
