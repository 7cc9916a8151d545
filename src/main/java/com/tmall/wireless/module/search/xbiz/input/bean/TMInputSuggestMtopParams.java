/*
 * Request parameters for the main suggestion call. Each public field is serialized under its
 * @JSONField key and starts with a default, such as "30" for n, "-1" for bucketid and "tmall_app"
 * for src. q, u, pro and tag start as null, and nothing in this class assigns them.
 */
package com.tmall.wireless.module.search.xbiz.input.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

public class TMInputSuggestMtopParams extends TMNetMtopBaseRequest{

    public TMInputSuggestMtopParams()  {
        super();
    }

    @JSONField(name = "API_NAME")
    public String API_NAME = "mtop.tmall.suggest.main";

    @JSONField(name = "VERSION")
    public String VERSION = "1.0";

    @JSONField(name = "NEED_ECODE")
    public boolean NEED_ECODE = false;

    @JSONField(name = "NEED_SESSION")
    public boolean NEED_SESSION = false;

    //utdid
    @JSONField(name = "u")
    public String u = null;

    //b2c_app_mtop
    @JSONField(name = "area")
    public String area = "b2c_app_mtop";

    //searchkey	从输入框拿到的key
    @JSONField(name = "q")
    public String q = null;

    //default
    @JSONField(name = "pro")
    public String pro = null;

    //30
    @JSONField(name = "n")
    public String n = "30";

    //default
    @JSONField(name = "callback")
    public String callback = "";
    
    //utf-8
    @JSONField(name = "code")
    public String code = "utf-8";

    //-1
    @JSONField(name = "bucketid")
    public String bucketid = "-1";

    //default
    @JSONField(name = "tag")
    public String tag = null;

    //tmall_app
    @JSONField(name = "src")
    public String src = "tmall_app";

    //0
    @JSONField(name = "status")
    public int status = 0;
}
