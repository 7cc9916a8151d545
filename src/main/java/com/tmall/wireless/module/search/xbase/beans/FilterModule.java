/*
 * Describes one filter in the search filter area: its name, a sort value used to order filters,
 * and a line value for whether it wraps onto its own line.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FilterModule implements Serializable {

    public FilterModule(String name, int sort, int line) {
        this.name = name;
        this.sort = sort;
        this.line = line;
    }

    /**
     * The no-argument constructor builds an empty bean whose fields are set afterwards, as JSON
     * binding does.
     */
    public FilterModule() {
    }

    @JSONField(name="name")
    public String name; // filter name
    @JSONField(name="sort")
    public int sort; // 用于排序
    @JSONField(name="line")
    public int line; // 是否折行显示

}
