/*
 * Generic over the row type T; success is a boxed Boolean that can be null, and pageData can be
 * null too.
 */
package com.tmall.wireless.module.search.xbiz.supermarket.bean;

import java.util.List;

/**
 * One parsed result page: the page counters and the rows of the page.
 */
public class TMPageResponseParamter<T> extends ResponseParameter {
    public int currentPage;
    public int totalPage;
    public int totalResults;
    public Boolean success;
    public List<T> pageData;
}
