/*
 * One brand record: name from brand_name, numeric id from brand_id and a logo string.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TMSearchNoOrLessResultBrandBean implements Serializable{
    @JSONField(name = "brand_name")
    public String name;
    @JSONField(name = "brand_id")
    public long id;
    @JSONField(name = "logo")
    public String logo;
}
