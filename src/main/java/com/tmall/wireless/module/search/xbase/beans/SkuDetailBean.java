/*
 * The middle level of the SKU data: one property with a long id and a name, and its values as
 * SkuSubDetailBean objects under the key value.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A SKU property and its values.
 */
public class SkuDetailBean implements Serializable {
    @JSONField(name = "id")
    public long id;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "value")
    public ArrayList<SkuSubDetailBean> value;
}
