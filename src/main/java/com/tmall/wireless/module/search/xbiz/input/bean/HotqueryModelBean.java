/*
 * Three JSON arrays, each of its own bean type. Any of them is null, not empty, when its key is
 * missing.
 */
package com.tmall.wireless.module.search.xbiz.input.bean;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * The hot query model: the queries, the shading hints and the hot spots.
 */
public class HotqueryModelBean implements Serializable {
    @JSONField(name = "list")
    public HotqueryItemBean[] list;

    @JSONField(name = "placeHolder")
    public PlaceHolderBean[] placeHolder;

    @JSONField(name = "hotspot")
    public HotqueryHotspotBean[] hotspot;
}
