/*
 * Two double bounds and a double share, each read from the JSON key of the same name; absent keys
 * read as 0.0.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * A suggested price range and the share of users who chose it.
 */
public class PriceRangeBean implements Serializable {
    @JSONField(name = "startPrice")
    public double startPrice;

    @JSONField(name = "endPrice")
    public double endPrice;

    @JSONField(name = "percentage")
    public double percentage;
}
