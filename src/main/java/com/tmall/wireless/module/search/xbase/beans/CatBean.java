/*
 * Holds category data from a search response: the currently selected category path and the list of
 * subcategories.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 搜索类目信息
 */
public class CatBean implements Serializable {
    @JSONField(name = "selectedCatPath")
    public CatItemBean[] selectedCatPath;

    /**
     * The JSON key subCatList is bound to the field catList.
     */
    @JSONField(name = "subCatList")
    public CatItemBean[] catList;

}
