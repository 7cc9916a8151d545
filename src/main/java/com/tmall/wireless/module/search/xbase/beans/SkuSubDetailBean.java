/*
 * The lowest level of the SKU data. Its JSON key is_selected uses an underscore, unlike the
 * isSelected key of the filter beans.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * One value of a SKU property.
 */
public class SkuSubDetailBean implements Serializable {
    @JSONField(name = "id")
    public long id;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "is_selected")
    public boolean is_selected;
}
