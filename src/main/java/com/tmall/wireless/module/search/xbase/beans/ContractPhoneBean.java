/*
 * Wraps one JSON string array as an ArrayList; the list stays null, not empty, when the key is
 * missing.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The contract phone suggestion.
 */
public class ContractPhoneBean implements Serializable {
    @JSONField(name = "hotContractPhone")
    public ArrayList<String> hotContractPhone;
}
