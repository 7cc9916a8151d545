/*
 * Fills a LinearLayout with up to three icon views built from a bean list. Each view comes from a
 * lazily created static Img or Text builder, chosen by the bean's type. Each bean's size is
 * rescaled in place to the requested height before its builder runs.
 */
package com.tmall.wireless.module.search.ui.mutitext;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.tmall.wireless.module.search.xbase.beans.icon.IconMultiBean;

import java.util.List;

public class IconListUtil {

    public static IconGeneration imgGeneration;
    public static IconGeneration txtGeneration;

    /**
     * 图文混编数据解析
     * @param context context
     * @param parent 父节点
     * @param iconMultiBeanList iconMultiBeanList
     * @param iconHeight iconHeight
     * @return 是否解析成功
     */
    public static boolean parseIcons(Context context, LinearLayout parent, List<IconMultiBean> iconMultiBeanList, int iconHeight) {
        // Any exception, such as a bad color string or a null type, is caught and leads to false.
        // Views added before the exception stay in the parent.
        boolean ret = false;
        try {
            if(iconMultiBeanList != null
                    && iconMultiBeanList.size() > 0) {
                int index = 0;
                int showNum = 3;
                // A null or empty list leaves the parent untouched; otherwise its old views are
                // cleared and it is made visible.
                parent.removeAllViews();
                if (parent.getVisibility() != View.VISIBLE) {
                    parent.setVisibility(View.VISIBLE);
                }
                for (IconMultiBean bean : iconMultiBeanList) {
                    // The post-increment lets indices 0, 1 and 2 through and stops at the fourth
                    // bean.
                    if (index ++ >= showNum) {
                        break;
                    }
                    // Beans of any other type add no view but still use up one of the three slots.
                    if(bean.type.equals("img")) {
                        if(imgGeneration == null) {
                            imgGeneration = new Img();
                        }

                        if (bean.iconProp.height != 0) {
                            // Keeps the aspect ratio: a 40 by 20 icon at iconHeight 16 becomes 40
                            // * 16 / 20 = 32 wide, with integer division truncating.
                            bean.iconProp.width = bean.iconProp.width * iconHeight / bean.iconProp.height;
                        }

                        bean.iconProp.height = iconHeight;

                        parent.addView(imgGeneration.parse(context, bean));
                    } else if(bean.type.equals("text")) {
                        if(txtGeneration == null) {
                            txtGeneration = new Text();
                        }

                        if(bean.iconProp.height > 0) {
                            bean.iconProp.width = bean.iconProp.width * iconHeight / bean.iconProp.height;
                        }

                        bean.iconProp.height = iconHeight;

                        parent.addView(txtGeneration.parse(context, bean));
                    }
                }

                ret = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

}
