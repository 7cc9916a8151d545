/*
 * Holds the no-result or few-result payload: spell-check text, a message and its type,
 * placeholder, brand name, related keywords, the keyword actually searched and related brands.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class TMSearchNoOrLessResultBean implements Serializable{
    /**
     * Starts non-null, like text below, and keeps that value when the key is absent.
     */
    @JSONField(name = "spellcheck")
    public String spellcheck = "";

    @JSONField(name = "newText")
    public String text = "喵~没有找到呢\n去看看热门搜索吧";

    @JSONField(name = "newTextType")
    public int textType;

    @JSONField(name = "placeholder")
    public String placeholder;

    @JSONField(name = "pureBrandName")
    public String pureBrandName;

    @JSONField(name = "relkeyList")
    public List<String> relkeyList;

    @JSONField(name = "actualSearchKeyword")
    public String actualSearchKeyword;

    @JSONField(name = "relBrands")
    public List<TMSearchNoOrLessResultBrandItemBean> brands;
}
