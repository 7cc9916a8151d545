/*
 * Wraps the module array parsed from the JSON key modules; unlike the other segment module beans,
 * each entry also carries a height.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 智能运营查询结果增加异步模块
 */
public class CmSrpAboveResultBean implements Serializable {

    public static final String TAG = "cm_srp_above_result_bean";

    @JSONField(name = "modules")
    public CmSrpAboveResultModuleBean[] modules;

}
