/*
 * Holds the fields shared by search responses, filled by fastjson from JSON. They include paging
 * counts, filter modules, brand, category, location and price modules, and tracking strings.
 * Several fields use Java names that differ from their JSON keys.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CommonSearchResultBean implements Serializable {
    /**
     * The field is a boxed Boolean, so a response without success leaves it null rather than
     * false.
     */
    @JSONField(name = "success")
    public Boolean success;

    @JSONField
    public String keyWord;

    @JSONField(name = "brandList")
    public BrandItemBean[] brandList;

    /**
     * The module objects are bound from keys with a Module suffix: catModule to cat, locModule to
     * loc, and priceModule to priceBean.
     */
    @JSONField(name = "catModule")
    public CatBean cat;

    @JSONField(name = "locModule")
    public LocBean loc;

    @JSONField(name = "priceModule")
    public PriceBean priceBean;

    @JSONField(name = "subCatList")
    public CatItemBean[] catList;

    @JSONField(name = "page")
    public Page page;

    @JSONField(name = "filterInfoList")
    public FilterInfoItemBean[] filterInfoList;

    @JSONField(name = "minisiteList")
    public MinisiteBean []minisites;

    @JSONField(name = "searchUrl")
    public String searchUrl;

    @JSONField
    public int currentPage;

    @JSONField
    public int totalResults;

    @JSONField(name = "totalItem")
    public int totalItem;

    @JSONField
    public int totalPage;

    @JSONField
    public int pageSize;

    @JSONField(name = "shopTypeList")
    public ShopType[] shopTypeList;

    /**
     * The singular JSON key filterModule holds an array here.
     */
    @JSONField(name = "filterModule")
    public FilterModule[] filterModuleList;

    @JSONField(name = "propList")
    public PropItemBean[] propList;

    @JSONField(name = "directInfo")
    public DirectInfo directInfo;

    @JSONField(name = "userloc")
    public UserLocationBean []userLoc;
    
    @JSONField(name = "testKey")
    public String testKey;

    @JSONField(name = "rn")
    public String rn;

    @JSONField(name = "hongbao")
    public String hongbao;
	
}
