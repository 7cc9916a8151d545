/*
 * Classifies a search tag into one of four kinds.
 */
package com.tmall.wireless.module.search.xbiz.supermarket.bean;

/**
 * What a search tag stands for: a keyword, a category, a brand or a property.
 */
public enum TMSearchTagType {
    KEYWORD, CATEGORY, BRAND, PROPERTY
}
