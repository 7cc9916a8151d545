package com.tmall.wireless.module.search.xbiz.input.fragment;

public interface ITMSearchFragmentParent {
}
