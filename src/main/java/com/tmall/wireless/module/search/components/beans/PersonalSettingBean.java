/*
 * Maps one personal-setting entry from JSON: text, left and right tips, icon, colours, url with a
 * type, status, switch name and the strings combo and rn; msgId has no JSONField annotation.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.annotation.JSONField;

public class PersonalSettingBean {
    @JSONField(name = "combo")
    public String combo;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "icon")
    public String icon;

    @JSONField(name = "text")
    public String text;

    @JSONField(name = "switchname")
    public String switchname;

    @JSONField(name = "type")
    public int type;

    @JSONField(name = "url")
    public String url;

    @JSONField(name = "righttip")
    public String righttip;

    @JSONField(name = "lefttip")
    public String lefttip;

    /**
     * Lower-case JSON keys fontcolor and backgroundcolor map onto camel-case fields.
     */
    @JSONField(name = "fontcolor")
    public String fontColor;

    @JSONField(name = "backgroundcolor")
    public String backgroundColor;

    @JSONField(name = "rn")
    public String rn;

    //非容器字段
    public int msgId;
}
