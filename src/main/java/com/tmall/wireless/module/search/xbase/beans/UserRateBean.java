/*
 * Three rating and gap pairs, each value and each gap held as a string as sent. showFlag is an int
 * that reads 0 when absent, so an absent flag is never the 1 that shows the ratings.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * The seller ratings of an item and their gaps to the average; showFlag 1 shows them.
 */
public class UserRateBean implements Serializable {
    /**
     * Compared as an int code, not a boolean.
     */
    @JSONField(name = "showFlag")
    public int showFlag;

    @JSONField(name = "descriptionMatch")
    public String descriptionMatch;

    @JSONField(name = "descriptionMatchGap")
    public String descriptionMatchGap;

    @JSONField(name = "serviceQuality")
    public String serviceQuality;

    @JSONField(name = "serviceQualityGap")
    public String serviceQualityGap;

    @JSONField(name = "sendSpeed")
    public String sendSpeed;

    @JSONField(name = "sendSpeedGap")
    public String sendSpeedGap;
}
