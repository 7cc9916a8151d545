/*
 * Holds one string bound to the JSON key tag; it is null when the key is absent.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * The activity tag of a suggestion.
 */
public class Double11FlagBean implements Serializable {
    @JSONField(name = "tag")
    public String tag;
}
