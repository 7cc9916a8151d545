/*
 * A category id and name bound from JSON; catId is a long and reads 0 if its key is absent.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * A category that the result can be filtered by.
 */
public class CatItemBean implements Serializable {
    @JSONField(name = "catId")
    public long catId;

    @JSONField(name = "catName")
    public String catName;
}
