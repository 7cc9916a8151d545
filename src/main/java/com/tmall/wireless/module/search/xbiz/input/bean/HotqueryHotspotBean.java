/*
 * An image link and a target link as strings, under the lower-case keys imgurl and actionurl; each
 * is null when absent.
 */
package com.tmall.wireless.module.search.xbiz.input.bean;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * A picture hot spot of the input screen.
 */
public class HotqueryHotspotBean implements Serializable {
    @JSONField(name = "imgurl")
    public String imgurl;

    @JSONField(name = "actionurl")
    public String actionurl;
}
