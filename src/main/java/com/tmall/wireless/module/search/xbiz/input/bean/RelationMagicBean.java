/*
 * Filled either by fastjson through the no-argument constructor or by hand through the
 * three-argument one. The three-argument constructor leaves magicText and dataType null.
 */
package com.tmall.wireless.module.search.xbiz.input.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.module.search.xbase.beans.SuggestMagicTypeBean;
import java.io.Serializable;

/**
 * A tapped suggestion row or magic word: the row keyword, the row and column (-1 for the row itself), and the magic word with its type.
 */
public class RelationMagicBean implements Serializable {
    @JSONField(name = "keyword")
    public String keyword;

    @JSONField(name = "row")
    public int row;

    @JSONField(name = "col")
    public int col;

    @JSONField(name = "magicText")
    public String magicText;

    @JSONField(name = "dataType")
    public SuggestMagicTypeBean dataType;


    /**
     * The empty constructor lets JSON binding create the object first and set its fields
     * afterwards.
     */
    public RelationMagicBean() {
    }

    /**
     * Sets only keyword, row and col. For example, row 3 with col -1 stands for the row itself,
     * per the class comment.
     */
    public RelationMagicBean(String keyword, int row, int col) {
        this.keyword = keyword;
        this.row = row;
        this.col = col;
    }
}
