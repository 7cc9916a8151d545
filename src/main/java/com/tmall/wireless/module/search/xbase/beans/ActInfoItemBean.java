/*
 * A serializable holder whose fields bind by fastjson to the JSON keys named in their annotations.
 * All fields are strings except type, an int that reads 0 when the key is absent. There is no
 * logic, so any missing key simply leaves its field at the Java default.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * One activity (promotion) entry of an item search result.
 */
public class ActInfoItemBean implements Serializable {
    /**
     * The id is kept as a string, so no numeric parsing happens on it here.
     */
    @JSONField(name = "id")
    public String id;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "pic")
    public String pic;

    @JSONField(name = "iconPic")
    public String iconPic;

    @JSONField(name = "moreUrl")
    public String moreUrl;

    @JSONField(name = "shopName")
    public String shopName;

    @JSONField(name = "action")
    public String action;

    @JSONField(name = "type")
    public int type;

    @JSONField(name = "typeName")
    public String typeName;

    @JSONField(name = "brand")
    public String brand;
}
