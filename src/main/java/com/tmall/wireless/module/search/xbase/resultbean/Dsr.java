/*
 * Has the same six rating and gap string fields, under the same JSON keys, as UserRateBean, but
 * without its showFlag. Values are kept as strings with no parsing.
 */
package com.tmall.wireless.module.search.xbase.resultbean;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * The seller ratings of a global search item and their gaps to the average.
 */
public class Dsr implements Serializable {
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
