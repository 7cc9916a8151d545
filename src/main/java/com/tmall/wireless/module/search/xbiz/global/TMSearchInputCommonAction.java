/*
 * Collects search inputs (keyword, brand, category, property filter, auction tag, spos and search
 * type) from a navigation Intent or from a parameter map and keeps them in plain fields for
 * callers to read. Both parsers store values through the setters, so the keyword comma rule
 * applies to each. parseIntent prefers the Intent's query parameters and falls back to what
 * InParams parses from the data string. parseMap overwrites only the fields whose keys are
 * present, so it can be applied on top of earlier values.
 */
package com.tmall.wireless.module.search.xbiz.global;

import android.content.Intent;
import android.text.TextUtils;

import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.module.search.searchResult.InParams;
import com.tmall.wireless.module.search.xconstants.TMSearchSpos;

import java.util.Map;

public class TMSearchInputCommonAction {

    private String searchType;
    private String keyword;//搜索关键字 q=
    private String brand;// brand=
    private String categoryId; // cat=
    private String prop; // 属性 prop=
    private String auctionTag;// auction_tag=
    private String rn;
    private String spos;// spos=

    public String getSearchType() {
        return searchType;
    }

    public String getAuctionTag() {
        return auctionTag;
    }

    public void setAuctionTag(String auctionTag) {
        this.auctionTag = auctionTag;
    }

    public String getSpos() {
        return spos;
    }

    public void setSpos(String spos) {
        this.spos = spos;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Commas become spaces, e.g. "red,shoes" is stored as "red shoes"; null and empty values are
     * stored unchanged.
     */
    public void setKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            keyword = keyword.replace(",", " ");
        }
        this.keyword = keyword;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    //解析intent
    public void parseIntent(Intent intent) {
        // The data string is parsed up front as the fallback source for keyword, prop, cat and
        // brand.
        InParams params = InParams.parse(intent.getDataString());

        // A non-empty query parameter wins; an empty or absent one falls back to the InParams
        // value.
        String keyword = NavigatorParamUtil.getQueryParameter(intent, "keyword");
        keyword = TextUtils.isEmpty(keyword) ? params.keyword : keyword;
        setKeyword(keyword);

        String prop = NavigatorParamUtil.getQueryParameter(intent, "prop");
        prop = TextUtils.isEmpty(prop) ? params.prop : prop;
        setProp(prop);

        String cat = NavigatorParamUtil.getQueryParameter(intent, "cat");
        cat = TextUtils.isEmpty(cat) ? params.categoryId : cat;
        setCategoryId(cat);

        // The query key here is brandId, while parseMap reads the key brand into the same field.
        String brandId = NavigatorParamUtil.getQueryParameter(intent, "brandId");
        brandId = TextUtils.isEmpty(brandId) ? params.brandId : brandId;
        setBrand(brandId);

        // spos and searchType are taken only from the query parameters, with no InParams fallback.
        String spos = NavigatorParamUtil.getQueryParameter(intent, "spos");
        setSpos(spos);

        // searchType has no setter, so this is the only place it is assigned.
        searchType = NavigatorParamUtil.getQueryParameter(intent, "searchType");
    }

    public void parseMap(Map<String, String> paramsMap) {
        if (paramsMap == null) {
            return;
        }
        // A present key overwrites its field even when the mapped value is null; absent keys leave
        // the field as it was.
        if (paramsMap.containsKey("q")) {
            setKeyword(paramsMap.get("q"));
        }
        if (paramsMap.containsKey("cat")) {
            setCategoryId(paramsMap.get("cat"));
        }
        if (paramsMap.containsKey("brand")) {
            setBrand(paramsMap.get("brand"));
        }
        if (paramsMap.containsKey("prop")) {
            setProp(paramsMap.get("prop"));
        }
        if (paramsMap.containsKey("auction_tag")) {
            setAuctionTag(paramsMap.get("auction_tag"));
        }
        if (paramsMap.containsKey(TMSearchSpos.SPOS_KEY)) {
            // Unlike the other keys, a null spos value keeps the current spos instead of clearing
            // it.
            setSpos(paramsMap.get(TMSearchSpos.SPOS_KEY) != null ? paramsMap.get(TMSearchSpos.SPOS_KEY) : spos);
        }
    }
}
