/*
 * The price is held as a long, a whole number, unlike the double prices of the filter beans; the
 * other fields are strings.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * A product (SPU) suggestion.
 */
public class SpuBean implements Serializable {
    @JSONField(name = "title")
    public String title;

    @JSONField(name = "price")
    public long price;

    @JSONField(name = "brand")
    public String brand;

    @JSONField(name = "tag")
    public String tag;
}
