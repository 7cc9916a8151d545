/*
 * filterName and filterValue form a name and value pair, kept apart from the displayName label.
 * textColor is held as text. isSelected stays false unless the JSON sets it.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * A switch filter of the result (free postage, discount and the like).
 */
public class FilterInfoItemBean implements Serializable {
    @JSONField(name = "displayName")
    public String displayName;

    @JSONField(name = "filterName")
    public String filterName;

    @JSONField(name = "filterValue")
    public String filterValue;

    @JSONField(name = "isSelected")
    public boolean isSelected;

    @JSONField(name = "textColor")
    public String textColor;
}
