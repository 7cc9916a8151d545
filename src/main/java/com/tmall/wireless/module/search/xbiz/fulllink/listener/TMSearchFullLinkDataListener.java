/*
 * Success delivers the label list; failure delivers only an error string.
 */
package com.tmall.wireless.module.search.xbiz.fulllink.listener;

import java.util.List;

/**
 * Answer of a full-link label request.
 */
public interface TMSearchFullLinkDataListener {
    void onDataReceiveSuccess(List<String> values);

    void onDataReceiveFailed(String errString);
}
