/*
 * Four int counters bound from JSON. All default to 0, so a response with no paging block reads as
 * zero pages and zero items.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * The paging block of a response.
 */
public class Page implements Serializable {
    @JSONField(name = "currentPage")
    public int currentPage;

    @JSONField(name = "pageSize")
    public int pageSize;

    @JSONField(name = "totalPage")
    public int totalPage;

    @JSONField(name = "totalNum")
    public int totalNum;
}
