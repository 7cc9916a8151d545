/*
 * Describes an icon shown with a search result: its type, title, image URL, link, and location and
 * tag strings.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class IconBean implements Serializable {
    @JSONField(name = "iconType")
    public String iconType;

    @JSONField(name = "title")
    public String title;

    /**
     * The JSON key imgUrl is bound to the field img.
     */
    @JSONField(name = "imgUrl")
    public String img;

    @JSONField(name = "href")
    public String href;

    @JSONField(name = "locPri")
    public String locPri;

    @JSONField(name = "auctionTag")
    public String auctionTag;
}
