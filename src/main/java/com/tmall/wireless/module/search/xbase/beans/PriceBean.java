/*
 * The bounds are doubles that read 0 when absent. The ranges array comes from the key
 * priceRangeList even though the Java field is named pricerange_list.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * The price filter: the chosen bounds and the suggested ranges.
 */
public class PriceBean implements Serializable {
    @JSONField(name = "startPrice")
    public double startPrice;

    @JSONField(name = "endPrice")
    public double endPrice;

    @JSONField(name = "priceRangeList")
    public PriceRangeBean[] pricerange_list;
}
