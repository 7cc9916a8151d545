package com.tmall.wireless.module.search.searchResult;

public interface ITMSearchResultFooterObserver {
}
