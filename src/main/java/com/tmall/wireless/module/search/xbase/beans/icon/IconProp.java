/*
 * fastjson binding for an icon's size, image url, colors and text; textSize has no annotation, so
 * it binds under its own field name.
 */
package com.tmall.wireless.module.search.xbase.beans.icon;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class IconProp implements Serializable {
    @JSONField(name = "width")
    public int width;
    @JSONField(name = "height")
    public int height;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "fontColor")
    public String fontColor;
    @JSONField(name = "backgroundColor")
    public String backgroundColor;
    @JSONField(name = "textValue")
    public String textValue;
    public String textSize;
}
