/*
 * One module entry: a name, data and globalData as untyped JSONObject maps, and an integer height
 * that stays 0 when the JSON omits the key.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 智能运营查询结果增加异步模块单个数据
 */
public class CmSrpAboveResultModuleBean implements Serializable {

    @JSONField(name = "moduleName")
    public String moduleName;

    @JSONField(name = "data")
    public JSONObject data;

    @JSONField(name = "globalData")
    public JSONObject globalData;

    @JSONField(name = "height")
    public int height;

}
