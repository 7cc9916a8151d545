/*
 * Reads a default flag, recommended keywords from relkey_list and a text; the flag stays false
 * when the key default is absent.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class TMSearchNoResultOptimizationBean implements Serializable{
    @JSONField (name="default")
    public boolean isDefault = false;
    @JSONField (name="relkey_list")
    public List<String> recommendList;
    @JSONField (name="text")
    public String text;
}
