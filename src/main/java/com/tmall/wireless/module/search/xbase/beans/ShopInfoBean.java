/*
 * Holds one shop from a search response, filled by fastjson: picture, title, counts, brand, type,
 * rating text, owner id, title icons and the shop's items.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.module.search.xbase.beans.icon.IconMultiBean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索店铺bean
 */
public class ShopInfoBean implements Serializable {

    /**
     * The JSON keys shopPic and uniqCount are bound to img and count.
     */
    @JSONField(name = "shopPic")
    public String img;

    @JSONField(name = "uniqCount")
    public int count;

    /**
     * The JSON key shopTitle is bound to title here, while ItemBean binds the same key to
     * shopName.
     */
    @JSONField(name = "shopTitle")
    public String title;

    @JSONField(name = "grantBrand")
    public String grantBrand;

    @JSONField(name = "shopType")
    public String type;

    /**
     * dsrInfo is kept as a raw String and is not parsed.
     */
    @JSONField(name = "dsrInfo")
    public String dsr;

    @JSONField(name = "userId")
    public long uid;

    /**
     * The JSON key titlePreIconList is bound to iconList.
     */
    @JSONField(name = "titlePreIconList")
    public List<IconMultiBean> iconList;

    @JSONField(name = "items")
    public ShopItemInfoBean[] items;
}
