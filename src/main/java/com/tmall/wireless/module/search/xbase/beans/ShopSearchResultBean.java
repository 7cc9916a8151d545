/*
 * Inherits the common response fields and adds only the shop array, read from the JSON key
 * shopList.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * The shop search response.
 */
public class ShopSearchResultBean extends CommonSearchResultBean {
    @JSONField(name = "shopList")
    public ShopInfoBean[] shopList;
}
