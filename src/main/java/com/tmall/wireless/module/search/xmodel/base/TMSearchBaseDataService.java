/*
 * A paged source like TMSearchBaseBusiness, but with no loading flag and no thread hop: refresh
 * and loadNextPage call sendRequest directly, and onResponse updates dataList and the counters on
 * whatever thread the subclass calls it from, taking the page numbers the server reports rather
 * than the ones it asked for.
 */
package com.tmall.wireless.module.search.xmodel.base;

import com.tmall.wireless.module.search.xbiz.supermarket.bean.TMPageResponseParamter;
import java.util.ArrayList;

/**
 * Paged data source of the (deprecated) result controller: parseResult turns a response string
 * into one page, which is appended to dataList.
 */
public abstract class TMSearchBaseDataService<T> {
    public ITMSearchDataService listener;
    public ArrayList<T> dataList = new ArrayList<T>();
    public int currentPage = 1;
    public int totalPage;

    public abstract TMPageResponseParamter<T> parseResult(String jsonString);

    /** Sends the request for currentPage; the answer goes to onResponse. */
    public abstract void sendRequest(int pageNo);

    public void refresh() {
        currentPage = 1;
        if (listener != null) {
            listener.onStartLoad();
        }
        sendRequest(currentPage);
    }

    /**
     * Example: before any answer currentPage is 1 and totalPage 0, so a call ends at onLoadFinish
     * without a request.
     */
    public void loadNextPage() {
        if (currentPage >= totalPage) {
            if (listener != null) {
                listener.onLoadFinish();
            }
            return;
        }
        currentPage++;
        if (listener != null) {
            listener.onStartLoad();
        }
        sendRequest(currentPage);
    }

    protected void onResponse(String jsonString) {
        // A null string skips parsing and is treated like a parse that returns null.
        TMPageResponseParamter<T> page = jsonString == null ? null : parseResult(jsonString);
        if (page == null) {
            if (listener != null) {
                listener.onError("", "");
            }
            // Undoes the step loadNextPage took, so the same page is asked for again; page 1 stays
            // at 1.
            if (currentPage > 1) {
                currentPage--;
            }
            return;
        }
        // The page number in the response decides: page 1 or below replaces the rows, any later
        // page appends to them.
        if (page.currentPage <= 1) {
            dataList.clear();
        }
        // Example: a reported currentPage of 0 is stored as 1.
        currentPage = Math.max(page.currentPage, 1);
        totalPage = page.totalPage;
        if (page.pageData != null) {
            dataList.addAll(page.pageData);
        }
        if (listener != null) {
            listener.onPageDataLoaded();
            if (currentPage >= totalPage) {
                listener.onLoadFinish();
            }
        }
    }

    /**
     * Only detaches the listener; a response that arrives later still fills dataList.
     */
    public void onDestory() {
        listener = null;
    }
}
