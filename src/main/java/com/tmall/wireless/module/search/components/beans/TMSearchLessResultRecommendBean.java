/*
 * Reads a list of recommendation strings from relkey_list and a string from text; the class is
 * marked deprecated.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class TMSearchLessResultRecommendBean implements Serializable{
    @JSONField (name="relkey_list")
    public List<String> recommendList;
    @JSONField (name="text")
    public String text;
}
