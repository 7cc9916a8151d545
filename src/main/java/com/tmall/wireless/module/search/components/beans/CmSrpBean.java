/*
 * Wraps the module array parsed from the JSON key modules, each entry a CmSrpModuleBean.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 智能运营第四段模块
 */
public class CmSrpBean implements Serializable {

    public static final String TAG = "cm_srp_bean";

    @JSONField(name="modules")
    public CmSrpModuleBean[] modules;

}
