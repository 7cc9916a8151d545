/*
 * A single query string under the JSON key query; one entry of the list array in
 * HotqueryModelBean.
 */
package com.tmall.wireless.module.search.xbiz.input.bean;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * One hot query of the input screen.
 */
public class HotqueryItemBean implements Serializable {
    @JSONField(name = "query")
    public String query;
}
