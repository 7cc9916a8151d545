/*
 * The fields are public values with defaults set at construction: the API name and version,
 * NEED_ECODE false and NEED_SESSION true. Callers fill in nid and q before sending.
 */
package com.tmall.wireless.module.search.xbiz.fulllink.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;
import java.io.Serializable;

/**
 * Asks for the refine labels of a long-pressed item (nid) under the keyword q.
 */
public class TMSearchFullLinkRequest extends TMNetMtopBaseRequest {
    @JSONField(name = "API_NAME")
    public String API_NAME = "mtop.tmall.search.chainFeedback";

    @JSONField(name = "VERSION")
    public String VERSION = "1.0";

    @JSONField(name = "NEED_ECODE")
    public boolean NEED_ECODE;

    @JSONField(name = "NEED_SESSION")
    public boolean NEED_SESSION = true;

    @JSONField(name = "nid")
    public String nid;

    @JSONField(name = "q")
    public String q;
}
