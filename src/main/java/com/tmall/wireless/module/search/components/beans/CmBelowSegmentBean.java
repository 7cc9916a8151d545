/*
 * Wraps the module array parsed from the JSON key modules, each entry a name with raw JSON
 * payloads.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 智能运营第三段
 */
public class CmBelowSegmentBean implements Serializable {

    public static final String TAG = "cm_below_segment_bean";

    @JSONField(name = "modules")
    public CmBelowSegmentModuleBean[] modules;

}
