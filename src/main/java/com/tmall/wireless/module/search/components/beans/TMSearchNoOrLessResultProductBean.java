/*
 * One product record: numeric id from item_id plus url and img strings.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TMSearchNoOrLessResultProductBean implements Serializable{
    @JSONField(name = "item_id")
    public long id;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "img")
    public String img;
}
