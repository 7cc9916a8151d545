/*
 * Carries a user's size record, with fastjson mapping the JSON keys roleid, userid and sizeInfo
 * onto the fields below.
 */
package com.tmall.wireless.plugin.module.search.datatype;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TMSizeEditInfoDO implements Serializable{

    /**
     * The field is named id but reads and writes the roleid key. toString labels it id.
     */
    @JSONField(name = "roleid")
    private int id;
    @JSONField(name = "userid")
    private long userid;
    @JSONField(name = "sizeInfo")
    private String info;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "SizeEditInfoDO [id=" + id + ", userid=" + userid + ", info=" + info + "]";
    }
}
