/*
 * Keeps the query apart from the hint text, both as strings; xiaoer stays false unless the JSON
 * sets it.
 */
package com.tmall.wireless.module.search.xbiz.input.bean;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * A shading hint of the search box; xiaoer marks a hint set by hand.
 */
public class PlaceHolderBean implements Serializable {
    @JSONField(name = "query")
    public String query;

    @JSONField(name = "text")
    public String text;

    @JSONField(name = "xiaoer")
    public boolean xiaoer;
}
