/*
 * An id and name bound from JSON. The id is a string here, and type is an int code that reads 0
 * when absent.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * A hot navigation word (category, brand or property).
 */
public class NavHotItemBean implements Serializable {
    @JSONField(name = "id")
    public String id;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "type")
    public int type;
}
