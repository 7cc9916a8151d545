/*
 * Builds Html-formatted text for a TextView: an optional icon, as an img or font tag, followed by
 * the given text. The markup is parsed with Html.fromHtml and an image getter that resolves img
 * sources. The bean variant pairs with HtmlRemoteImageGetter, and the resource-id variant with
 * HtmlLocalImageGetter.
 */
package com.tmall.wireless.module.search.ui.mutitext;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.tmall.wireless.module.search.xbase.beans.icon.IconMultiBean;

public class Txt2HtmlUtil {

    /**
     * 获取图标的html字符串
     */
    public static String getIconHtml(IconMultiBean bean) {
        // A null bean gives null; a type other than img or text gives an empty string.
        String content = null;
        if(bean == null) {
            return content;
        }
        StringBuilder html = new StringBuilder();
        // An img bean becomes an img tag with the url as its src. A text bean becomes a font tag
        // holding textValue, with a color attribute only when fontColor is set.
        if("img".equals(bean.type)){
            html.append("<img src='" + bean.iconProp.url + "' />");
        } else if("text".equals(bean.type)){
            html.append("<font ");
            if(!TextUtils.isEmpty(bean.iconProp.fontColor)) {
                html.append("color='"+bean.iconProp.fontColor+"'");
            }

            html.append(" >").append(bean.iconProp.textValue).append("</font>");
        }
        content = html.toString();
        return content;
    }

    /**
     * 设置页内容
     *
     * @param contextWrapper 上下文环境 注意不要使用 已经销毁的Context
     * @param tv             容器
     * @param iconBean       icon组合
     * @param txt            文字内容
     */
    public static Spanned getTxtHtml(Context contextWrapper, TextView tv, IconMultiBean iconBean, String txt) {
        StringBuilder builderInner = new StringBuilder();
        if (iconBean != null) {
            builderInner.append(getIconHtml(iconBean));
        }
        // The leading space inside the font tag separates the text from the icon before it.
        builderInner.append("<font")
                .append(">")
                .append(" ")
                .append(txt)
                .append("</font>");

        if (iconBean != null) {
            // The icon's width and height are passed as dp. The getter converts them to pixels and
            // gives every img tag that size.
            return Html.fromHtml(builderInner.toString(),
                    new HtmlRemoteImageGetter(contextWrapper, tv, iconBean.iconProp.width, iconBean.iconProp.height), null);
        } else {
            // Without an icon, the getter is created with zero size. The markup then has no img
            // tag unless txt itself contains one.
            return Html.fromHtml(builderInner.toString(),
                    new HtmlRemoteImageGetter(contextWrapper, tv, 0, 0), null);
        }
    }

    /**
     * 本地图片使用（其他类图片处理遵照上述规范）
     */
    public static Spanned getTxtHtml(Context contextWrapper, TextView tv, int drawable, String txt) {
        StringBuilder builderInner = new StringBuilder();
        // The resource id is written as decimal text, and HtmlLocalImageGetter parses it back with
        // Integer.parseInt.
        builderInner.append("<img src='")
                .append(drawable)
                .append("' />");

        builderInner.append("<font")
                .append(">")
                .append(" ")
                .append(txt)
                .append("</font>");
        return Html.fromHtml(builderInner.toString(),
                new HtmlLocalImageGetter(contextWrapper), null);
    }

}
