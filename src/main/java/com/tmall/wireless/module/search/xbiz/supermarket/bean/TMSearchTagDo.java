/*
 * Plain holder for a search tag's key, id and TMSearchTagType.
 */
package com.tmall.wireless.module.search.xbiz.supermarket.bean;

public class TMSearchTagDo {
    public String key;
    public String id;
    public TMSearchTagType type;
}
