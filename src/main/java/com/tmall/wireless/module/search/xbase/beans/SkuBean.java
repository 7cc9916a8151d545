/*
 * Two JSON arrays become ArrayLists: pro holds SkuDetailBean properties and accessory holds plain
 * strings. Either is null when its key is absent.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The SKU suggestion: the properties and the accessories.
 */
public class SkuBean implements Serializable {
    @JSONField(name = "pro")
    public ArrayList<SkuDetailBean> pro;

    @JSONField(name = "accessory")
    public ArrayList<String> accessory;
}
