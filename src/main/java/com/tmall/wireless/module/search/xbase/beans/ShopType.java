/*
 * A name label, an int value and a selection flag bound from JSON. An absent value reads as 0 and
 * an absent isSelected as false.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * A shop type filter (flagship, franchise, ...).
 */
public class ShopType implements Serializable {
    @JSONField(name = "name")
    public String name;

    @JSONField(name = "value")
    public int value;

    @JSONField(name = "isSelected")
    public boolean isSelected;
}
