/*
 * A plain holder with no checks: every counter is set by its caller, and dataList is the one live
 * list that getDataList hands out, so callers add and clear rows through it.
 */
package com.tmall.wireless.module.search.xmodel.xbase.pagemanager;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging state of a list: the page to request next, the page size, the totals the server reported
 * and the rows loaded so far.
 */
public class PagerManager<T> {
    /**
     * Starts at 1; MultiDictyListController treats page 1 as a first-page load.
     */
    private int currentPage = 1;
    private int pageSize;
    private int totalPage;
    private int totalItemNum;
    /**
     * Final and never replaced, so a reference kept from getDataList stays valid.
     */
    private final List<T> dataList = new ArrayList<T>();

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalItemNum() {
        return totalItemNum;
    }

    public void setTotalItemNum(int totalItemNum) {
        this.totalItemNum = totalItemNum;
    }

    public List<T> getDataList() {
        return dataList;
    }
}
