/*
 * A name and an area code as strings plus a selection flag, bound from JSON; an absent isSelected
 * reads as false.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * A delivery area that the result can be filtered by.
 */
public class UserLocationBean implements Serializable {
    @JSONField(name = "userLocName")
    public String userLocName;

    @JSONField(name = "userLocAreaCode")
    public String userLocAreaCode;

    @JSONField(name = "isSelected")
    public boolean isSelected;
}
