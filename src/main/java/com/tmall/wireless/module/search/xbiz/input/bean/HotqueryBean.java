/*
 * Holds a hot-query response: a success flag plus a model. Its getters return the model's word
 * list, placeholder array and hotspot array, or null when the model is absent.
 */
package com.tmall.wireless.module.search.xbiz.input.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class HotqueryBean implements Serializable{

    @JSONField(name = "model")
    public HotqueryModelBean model;

    @JSONField(name = "success")
    public boolean success;

    public HotqueryItemBean[] getList() {
        return model != null ? model.list : null;
    }

    public PlaceHolderBean[] getPlaceHolder() {
        return model != null ? model.placeHolder : null;
    }

    public HotqueryHotspotBean[] getHotspot() {
        return model != null ? model.hotspot : null;
    }
}
