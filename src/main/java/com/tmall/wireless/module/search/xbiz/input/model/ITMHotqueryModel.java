package com.tmall.wireless.module.search.xbiz.input.model;

public interface ITMHotqueryModel {
}
