/*
 * Only the error callback carries data, an error code and display text; success handlers read
 * results from the model themselves.
 */
package com.tmall.wireless.module.search.searchResult;

/**
 * The result screen's side of ITMSearchResultModel: a page arrived, the last page arrived, or the
 * search failed (with the text to show).
 */
public interface ITMSearchResultModelObserver {
    void onSearchSuccess();

    void onLoadFinish();

    void onSearchError(String errorCode, String promptString);
}
