/*
 * Holds search-suggestion data: the query, suggestion rows, spu, sku, magic and history entries,
 * banners and phone data. toString renders the whole bean as JSON.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.module.search.xbiz.input.bean.SuggestBannerBean;

import java.io.Serializable;
import java.util.ArrayList;

public class SuggestBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form from depending on a version id computed
     * from the class.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "success")
    public boolean success = true;

    @JSONField(name = "result")
    public ArrayList<ArrayList<String>> result;

    @JSONField(name = "query")
    public String query; //搜索关键字

    /**
     * Defaults to "text" when the response has no type key.
     */
    @JSONField(name = "type")
    public String type = "text";

    @JSONField(name = "c2c_activity")
    public Double11FlagBean c2c_activity;

    @JSONField(name = "spu")
    public ArrayList<SpuBean> spu; //商品信息

    @JSONField(name = "magic")
    public SuggestMagicItemBean[] magic;

    @JSONField(name = "sku")
    public SkuBean sku;

    @JSONField(name = "banner")
    public SuggestBannerBean[] banner;

    @JSONField(name = "history")
    public SuggestMagicItemBean[] history;

    @JSONField(name = "contractPhone")
    public ContractPhoneBean contractPhone;

    @Override
    public String toString() {
        // Serializes the whole bean, including nested beans, with fastjson.
        return JSON.toJSONString(this);
    }
	
}
