/*
 * Carries one banner as fastjson maps it: each field is read from the JSON key of the same name,
 * and width and height stay 0 when the key is absent.
 */
package com.tmall.wireless.module.search.xbiz.input.bean;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * An operations banner shown above the suggestions.
 */
public class SuggestBannerBean implements Serializable {
    @JSONField(name = "imgUrl")
    public String imgUrl;

    @JSONField(name = "actionUrl")
    public String actionUrl;

    @JSONField(name = "width")
    public int width;

    @JSONField(name = "height")
    public int height;
}
