/*
 * Holds a title and a module array read from same-named JSON keys; each module carries a name and
 * raw JSON payloads.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 智能运营第二段模块
 */
public class CmLandingPageBean implements Serializable {

    public static final String TAG = "cm_landing_page_bean";

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "modules")
    public CmLandingPageModuleBean[] modules;

}
