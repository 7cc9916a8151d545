/*
 * Holds the display name, parameter string, int position and selection flag of a sort, plus a
 * comboValue string. Absent keys read as null, 0 or false.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * The sort that the server applied.
 */
public class SortTypeBean implements Serializable {
    @JSONField(name = "sortName")
    public String sortName;

    @JSONField(name = "sortParam")
    public String sortParam;

    @JSONField(name = "sortPos")
    public int sortPos;

    @JSONField(name = "isSelected")
    public boolean isSelected;

    @JSONField(name = "comboValue")
    public String comboValue;
}
