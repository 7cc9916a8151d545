/*
 * Holds a banner carousel's item array, parsed by fastjson from the JSON key list.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BannerWheelBean implements Serializable {
    @JSONField(name = "list")
    public BannerWheelItemBean[] list;
}
