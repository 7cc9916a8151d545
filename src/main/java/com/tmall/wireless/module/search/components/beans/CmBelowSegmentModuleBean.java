/*
 * One module entry: a name plus data and globalData held as untyped JSONObject maps, the same
 * shape as the other segment module beans.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CmBelowSegmentModuleBean implements Serializable {

    @JSONField(name = "moduleName")
    public String moduleName;

    @JSONField(name = "data")
    public JSONObject data;

    @JSONField(name = "globalData")
    public JSONObject globalData;

}
