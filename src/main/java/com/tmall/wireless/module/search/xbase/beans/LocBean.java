/*
 * Holds whether a search location module exists.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 搜索地域
 */
public class LocBean implements Serializable {

    /**
     * The JSON key exist is bound to isExist, which stays false when the key is absent.
     */
    @JSONField(name = "exist")
    public boolean isExist;

}
