/*
 * fastjson maps each key to the field named in its annotation. brandId is a long, and isSelected
 * stays false when the key is missing.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * A brand that the result can be filtered by.
 */
public class BrandItemBean implements Serializable {
    @JSONField(name = "brandId")
    public long brandId;

    @JSONField(name = "brandName")
    public String brandName;

    @JSONField(name = "logo")
    public String logo;

    @JSONField(name = "isSelected")
    public boolean isSelected;
}
