/*
 * Pairs a prompt keyword with its spos value. The constructor takes sposValue first and keyword
 * second, the reverse of the field order.
 */
package com.tmall.wireless.module.search.xbase.beans;

public class TMSearchPromptBean {
    public String keyword;
    public String sposValue;

    public TMSearchPromptBean(String sposValue, String keyword) {
        this.sposValue = sposValue;
        this.keyword = keyword;
    }
}
