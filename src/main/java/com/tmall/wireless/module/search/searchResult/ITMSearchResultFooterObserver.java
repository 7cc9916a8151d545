/*
 * The callbacks carry no arguments, so an observer must read the footer itself after each notice.
 */
package com.tmall.wireless.module.search.searchResult;

/**
 * Told by TMSearchObservableLinearLayout when views are added to the footer or all are removed.
 */
public interface ITMSearchResultFooterObserver {
    void updateOnViewsAdded();

    void updateOnAllViewsRemoved();
}
