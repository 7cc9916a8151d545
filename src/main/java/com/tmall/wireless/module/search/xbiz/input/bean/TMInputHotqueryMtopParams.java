/*
 * Request parameters for the hot-query call. Each public field is serialized under the key named
 * by its fastjson @JSONField annotation and starts with a fixed default for the API name, version,
 * area and encoding. src and rf start as null.
 */
package com.tmall.wireless.module.search.xbiz.input.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

public class TMInputHotqueryMtopParams extends TMNetMtopBaseRequest{

    public TMInputHotqueryMtopParams()  {
        super();
    }

    @JSONField(name = "API_NAME")
    public String API_NAME = "mtop.tmall.suggest.hq";
    @JSONField(name = "VERSION")
    public String VERSION = "1.0";
    @JSONField(name = "NEED_ECODE")
    public boolean NEED_ECODE = false;
    @JSONField(name = "NEED_SESSION")
    public boolean NEED_SESSION = false;
    @JSONField(name="area")
    public String area = "tmall-hq-mtop";

    //utf-8
    @JSONField(name="code")
    public String code = "utf-8";

    @JSONField(name="src")
    public String src = null;

    @JSONField(name="rf")
    public String rf = null;
}
