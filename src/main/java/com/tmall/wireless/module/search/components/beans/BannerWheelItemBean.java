/*
 * A plain serializable holder that fastjson fills from a JSON object, each public field bound to
 * the key named in its JSONField annotation. There are no methods, so a missing key leaves a
 * string null and an int 0.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * One picture of a banner-wheel component.
 */
public class BannerWheelItemBean implements Serializable {
    @JSONField(name = "id")
    public String id;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "desc")
    public String desc;

    @JSONField(name = "img")
    public String img;

    @JSONField(name = "url")
    public String url;

    @JSONField(name = "type")
    public int type;

    /**
     * This is an int flag rather than a boolean, so it reads 0 when the key is absent.
     */
    @JSONField(name = "isVideo")
    public int isVideo;

    @JSONField(name = "combo")
    public String combo;

    @JSONField(name = "rn")
    public String rn;

    @JSONField(name = "index")
    public int index;
}
