/*
 * Describes a search property filter: its name and id, its values both as an id-to-text map and as
 * a value list, and a line setting.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Map;

/**
 * 搜索属性bean
 */
public class PropItemBean implements Serializable {

    /**
     * The JSON keys propName and propId are bound to name and id.
     */
    @JSONField(name = "propName")
    public String name;

    @JSONField(name = "propId")
    public long id;

    /**
     * The map is keyed by Long ids and holds the display text for each id.
     */
    @JSONField(name = "propValue")
    public Map<Long, String> value;

    @JSONField(name = "valueList")
    public PropValueBean[] valueList;

    @JSONField(name = "line")
    public int line;
}
