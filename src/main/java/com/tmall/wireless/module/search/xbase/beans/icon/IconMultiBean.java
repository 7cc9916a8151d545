/*
 * fastjson maps the JSON key "value" onto iconProp and "type" onto type for one icon entry.
 */
package com.tmall.wireless.module.search.xbase.beans.icon;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class IconMultiBean implements Serializable {
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "value")
    public IconProp iconProp;
}
