/*
 * Builds a text label for one icon bean. Its size comes from dp values, with wrap content
 * fallbacks. The background can be rounded, and the text color and sp size come from the bean,
 * with local defaults. The text is centered. Color strings go through Color.parseColor, which
 * throws on a format it cannot read.
 */
package com.tmall.wireless.module.search.ui.mutitext;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.module.search.xbase.beans.icon.IconMultiBean;
import com.tmall.wireless.module.search.xbase.beans.icon.IconProp;

/**
 * Description：图文混编-文字组件
 */
public class Text extends IconGeneration {

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View parse(Context context, IconMultiBean bean) {
        if (bean == null) {
            return null;
        }
        TextView tv = new TextView(context);
        IconProp p = bean.iconProp;

        int w = ScreenUtil.dp2px(context, p.width);
        int h = ScreenUtil.dp2px(context, p.height);
        // Unlike Img, each side falls back to wrap content on its own. A label can therefore have
        // a fixed height and a width that fits its text.
        if (w <= 0) {
            w = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        if (h <= 0) {
            h = LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(w, h);
        llp.setMargins(0, 0, ScreenUtil.dp2px(context, 3), 0);

        // A 3dp padding on each side keeps the text off the edges of the colored background.
        tv.setPadding(ScreenUtil.dp2px(context, 3), 0, ScreenUtil.dp2px(context, 3), 0);
        tv.setLayoutParams(llp);

        // 设置背景色
        if (!TextUtils.isEmpty(p.backgroundColor)) {
            if (Build.VERSION.SDK_INT >= 16) {
                GradientDrawable gDrawable;
                // An existing background is reused and cast to GradientDrawable; otherwise a new
                // one is made.
                if (tv.getBackground() != null) {
                    gDrawable = (GradientDrawable) tv.getBackground();
                } else {
                    gDrawable = new GradientDrawable();
                }
                // 圆角
                gDrawable.setCornerRadius(4);
                gDrawable.setColor(Color.parseColor(p.backgroundColor));
                tv.setBackground(gDrawable);
            } else {
                // Below API 16 setBackground is unavailable, so a flat color without rounded
                // corners is used.
                tv.setBackgroundColor(Color.parseColor(p.backgroundColor));
            }
        }
        // 设置文字颜色
        if (!TextUtils.isEmpty(p.fontColor)) {
            tv.setTextColor(Color.parseColor(p.fontColor));
        } else {
            // 本地处理
            tv.setTextColor(0xFF000000);
        }
        // 设置文字大小
        if (!TextUtils.isEmpty(p.textSize) && TextUtils.isDigitsOnly(p.textSize)) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(p.textSize));
        } else {
            // 本地处理
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
        // 设置文字值
        if (!TextUtils.isEmpty(p.textValue)) {
            tv.setText(p.textValue);
        }
        // 设置文字居中
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @Override
    public String getType() {
        return "text";
    }

}
