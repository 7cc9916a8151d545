package com.tmall.wireless.module.search.xbiz.fulllink.listener;

public interface TMSearchFullLinkDataListener {
}
