/*
 * One module entry with two parallel sets of name, height and ratio, suffixed List and Waterflow,
 * plus untyped data and globalData maps and a position.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 智能运营第四段模块单个数据
 */
public class CmSrpModuleBean implements Serializable {

    /**
     * Each List-suffixed field holds one value, not a collection; the numeric fields stay 0 when
     * their keys are absent.
     */
    @JSONField(name = "moduleNameList")
    public String moduleNameList;

    @JSONField(name = "heightList")
    public int heightList;

    @JSONField(name = "ratioList")
    public float ratioList;

    @JSONField(name = "moduleNameWaterflow")
    public String moduleNameWaterflow;

    @JSONField(name = "heightWaterflow")
    public int heightWaterflow;

    @JSONField(name = "ratioWaterflow")
    public float ratioWaterflow;

    @JSONField(name = "data")
    public JSONObject data;

    @JSONField(name = "globalData")
    public JSONObject globalData;

    @JSONField(name = "position")
    public int position;

}
