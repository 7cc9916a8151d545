/*
 * Every field, the price and the sold count included, is a string, so the JSON text is kept as
 * sent and no number parsing happens in this class.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * An item shown under a shop in the shop search.
 */
public class ShopItemInfoBean implements Serializable {
    @JSONField(name = "id")
    public String id;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "img")
    public String img;

    @JSONField(name = "price")
    public String price;

    @JSONField(name = "sold")
    public String sold;

    @JSONField(name = "loc")
    public String loc;
}
