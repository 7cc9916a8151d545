/*
 * One module entry: a name plus data and globalData as untyped JSONObject maps, read by key rather
 * than bound to typed fields.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 智能运营第二段模块单个数据
 */
public class CmLandingPageModuleBean implements Serializable {

    @JSONField(name = "moduleName")
    public String moduleName;

    @JSONField(name = "data")
    public JSONObject data;

    @JSONField(name = "globalData")
    public JSONObject globalData;

}
