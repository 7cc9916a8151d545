/*
 * Mutable holder for the search filter selections, with public fields that callers set directly:
 * text filters, input tags, a promotion map, shop type, a price range and several integer toggles.
 */
package com.tmall.wireless.module.search.xbiz.filter;

import com.tmall.wireless.module.search.dataobject.TMSearchInputTagDO;
import com.tmall.wireless.module.search.xconstants.TMSearchSpos;

import java.util.ArrayList;
import java.util.Map;

public class FilterConditions {
    public TMSearchSpos mSpos;
    public String propertey;
    public String brand;
    public String cat;
    public String loc;
    public String userloc;
    public String auction_tag;
    public int prom = 0;
    public ArrayList<TMSearchInputTagDO> filterInputTagDO;
    public Map<String,String> promotionSet;

    /**
     * The int fields and both prices below start at -1, except post_fee, which starts at -2.
     */
    public int shopType = -1;//Shop Type

    //Price Section
    public double startPrice = -1;
    public double endPrice = -1;

    //More Filters
    public int post_fee = -2; //Free Shipping
    public int miaosha = -1;
    public int wwonline = -1;
    public int combo = -1;
    public int many_points = -1;
}
