/*
 * Maps one text button from JSON: text, tip, icon, colours, url with its type, position and the
 * strings combo and rn.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TextButtonBean implements Serializable {

    @JSONField (name="combo")
    public String combo;

    @JSONField (name="type")
    public int type;

    @JSONField (name="url")
    public String url;

    @JSONField (name="icon")
    public String icon;

    @JSONField (name="tip")
    public String tip;

    @JSONField (name="position")
    public int position;

    @JSONField (name="text")
    public String text;

    /**
     * Lower-case keys fontcolor and backgroundcolor map onto camel-case fields; the int fields
     * stay 0 when absent.
     */
    @JSONField (name="fontcolor")
    public String fontColor;

    @JSONField (name="backgroundcolor")
    public String backgroundColor;

    @JSONField (name="rn")
    public String rn;
}
