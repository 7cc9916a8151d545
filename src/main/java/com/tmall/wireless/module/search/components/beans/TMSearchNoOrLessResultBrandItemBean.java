/*
 * Pairs one brand with its list of products, read from the JSON keys brand and products.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class TMSearchNoOrLessResultBrandItemBean implements Serializable{
    @JSONField(name = "brand")
    public TMSearchNoOrLessResultBrandBean brand;
    @JSONField(name = "products")
    public List<TMSearchNoOrLessResultProductBean> products;
}
