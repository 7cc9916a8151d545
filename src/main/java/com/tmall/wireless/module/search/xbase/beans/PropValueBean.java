/*
 * Describes one selectable value of a search property: its value, its display name and whether it
 * is selected.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PropValueBean implements Serializable {
    @JSONField(name = "value")
    public String value;

    @JSONField(name = "name")
    public String name;

    /**
     * The JSON key selected is bound to isSelected.
     */
    @JSONField(name = "selected")
    public boolean isSelected;

}
