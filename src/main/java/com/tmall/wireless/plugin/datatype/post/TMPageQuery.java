/*
 * Carries paging state for list requests: a start value, a page size, a direction flag, a
 * first-page flag, and the newest and oldest values of the last result. It is built with defaults
 * or from JSON and changed through setters. toJSONData sends value, pageSize, next and firstPage;
 * the two result values are kept locally and are not serialized.
 */
package com.tmall.wireless.plugin.datatype.post;

import org.json.JSONException;
import org.json.JSONObject;

import com.tmall.wireless.common.datatype.TMDataObject;

/**
 * 分页查询类
 *
 */
public class TMPageQuery extends TMDataObject {


    /**
     * 默认分页的大小
     */
    public static final int DEFAULT_PAGE_SIZE = 15;

    /**
     * 首页
     */
    public static final int PAGE_FIRST = 1;

    /**
     * 下一页
     */
    public static final int PAGE_NEXT = 2;

    /**
     * 上一页
     */
    public static final int PAGE_PREVIOUS = 3;


    /**
     * 起始值
     */
    private String value;

    /**
     * 每页的大小，默认15条数据
     */
    private int pageSize;

    /**
     * 是否是下一页
     */
    private boolean next;

    /**
     * 是否是首页
     */
    private boolean firstPage;

    /**
     * 本次返回的结果的最新更新值
     */
    private String resultFirstValue;

    /**
     * 本次返回的结果的最老更新值
     */
    private String resultLastValue;

    /**
     * The defaults describe a first request moving forward, with 15 items and no start value.
     */
    public TMPageQuery() {
        super();
        this.value = null;
        this.pageSize = DEFAULT_PAGE_SIZE;
        this.next = true;
        this.firstPage = true;
        this.resultFirstValue = null;
        this.resultLastValue = null;
    }

    /**
     * Unlike the default constructor, missing flags here become false and a missing value becomes
     * an empty string; a null obj leaves every field at Java defaults, including pageSize 0.
     */
    public TMPageQuery(JSONObject obj) {
        super();
        if (obj != null){
            value = obj.optString("value","");
            pageSize = obj.optInt("pageSize",DEFAULT_PAGE_SIZE);
            next = obj.optBoolean("next", false);
            firstPage = obj.optBoolean("firstPage", false);
            // A null fallback keeps these fields null when absent, as in the default constructor.
            resultFirstValue = obj.optString("resultFirstValue", null);
            resultLastValue = obj.optString("resultLastValue", null);
        }
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isNext() {
        return next;
    }

    public void setNext(boolean next) {
        this.next = next;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public String getResultFirstValue() {
        return resultFirstValue;
    }

    public void setResultFirstValue(String resultFirstValue) {
        this.resultFirstValue = resultFirstValue;
    }

    public String getResultLastValue() {
        return resultLastValue;
    }

    public void setResultLastValue(String resultLastValue) {
        this.resultLastValue = resultLastValue;
    }

    @Override
    public JSONObject toJSONData() {
        JSONObject jsonObject = new JSONObject();
        try {
           jsonObject.put("value", value);
           jsonObject.put("pageSize", pageSize);
           jsonObject.put("next", next);
            // This put replaces the value written earlier under the same key, so the sent value is
            // whatever getNoneNullString returns for the field.
            jsonObject.put("value", getNoneNullString(value));
           jsonObject.put("firstPage", firstPage);
        }catch (JSONException e){
           }
        return jsonObject;
    }




}
