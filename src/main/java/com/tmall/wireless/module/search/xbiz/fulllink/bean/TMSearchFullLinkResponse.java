/*
 * A response body with a status string and a list of label strings; labels is null when the key is
 * missing.
 */
package com.tmall.wireless.module.search.xbiz.fulllink.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.netbus.base.ITMBaseOutDo;

import java.util.List;

/**
 * The refine labels of an item; status is RESULT_OK when there are some.
 */
public class TMSearchFullLinkResponse implements ITMBaseOutDo {
    @JSONField(name = "status")
    public String status;

    @JSONField(name = "labels")
    public List<String> labels;
}
