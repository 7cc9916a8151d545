/*
 * query and index name the suggestion. data holds the magic words and dataType their
 * SuggestMagicTypeBean entries; both are null when their keys are absent.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * Magic words that follow the suggestion at index.
 */
public class SuggestMagicItemBean implements Serializable {
    @JSONField(name = "query")
    public String query;

    @JSONField(name = "index")
    public int index;

    @JSONField(name = "data")
    public String[] data;

    @JSONField(name = "dataType")
    public SuggestMagicTypeBean[] dataType;
}
