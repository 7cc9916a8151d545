/*
 * Holds the spell-check string read from the JSON key spellcheck.
 */
package com.tmall.wireless.module.search.components.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TMSearchSpellCheckBean implements Serializable{

    @JSONField (name="spellcheck")
    public String text;
}
