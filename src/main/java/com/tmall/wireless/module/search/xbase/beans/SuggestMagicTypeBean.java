/*
 * The int type carries the 0, 1 or 2 code from the class comment, and value holds the id as a
 * string.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * The type of a magic word: 0 category, 1 brand, 2 property, with its id.
 */
public class SuggestMagicTypeBean implements Serializable {
    @JSONField(name = "type")
    public int type;

    @JSONField(name = "value")
    public String value;
}
