/*
 * Bound from JSON. The parts of the subscribed query, namely keyword, cat, brand, prop and the
 * price bounds, are all strings, and subscribeKeys is a list. isShow and subscribeStatus are
 * booleans that read false when missing.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import java.util.List;

/**
 * The subscription card of a result: the query it stands for and its state.
 */
public class TMSearchSubscribeBean implements Serializable {
    @JSONField(name = "id")
    public String id;

    @JSONField(name = "isShow")
    public boolean isShow;

    @JSONField(name = "subscribeStatus")
    public boolean subscribeStatus;

    @JSONField(name = "keyWord")
    public String keyWord;

    @JSONField(name = "cat")
    public String cat;

    @JSONField(name = "brand")
    public String brand;

    @JSONField(name = "prop")
    public String prop;

    /**
     * The price bounds are strings here, unlike the double bounds of PriceBean.
     */
    @JSONField(name = "startPrice")
    public String startPrice;

    @JSONField(name = "endPrice")
    public String endPrice;

    @JSONField(name = "subscribeKeys")
    public List<String> subscribeKeys;
}
