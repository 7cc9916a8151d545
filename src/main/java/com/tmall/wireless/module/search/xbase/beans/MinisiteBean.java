/*
 * A JSON-bound holder that mixes id types: id and shopId are longs while sellerId is a string. A
 * missing numeric key therefore reads as 0, but a missing sellerId reads as null.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * A shop or brand site that matches the keyword.
 */
public class MinisiteBean implements Serializable {
    @JSONField(name = "id")
    public long id;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "logo")
    public String logo;

    @JSONField(name = "sellerId")
    public String sellerId;

    @JSONField(name = "shopId")
    public long shopId;

    @JSONField(name = "shopName")
    public String shopName;

    @JSONField(name = "type")
    public int type;

    @JSONField(name = "url")
    public String url;
}
