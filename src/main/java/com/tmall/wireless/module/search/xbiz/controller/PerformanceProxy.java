/*
 * Forwards each page load callback to a wrapped data service and adds performance markers around
 * two of them. The load and RequestTime markers are pushed on start and popped when page data
 * arrives. Every callback, timing included, does nothing when the wrapped service is null.
 */
package com.tmall.wireless.module.search.xbiz.controller;

import com.tmall.wireless.module.performance.TMPerformanceTrack;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.IPageDataService;

public class PerformanceProxy implements IPageDataService {

    IPageDataService service;
    String pageName;
    String detailName;

    public PerformanceProxy(IPageDataService service, String pageName, String detailName) {
        this.service = service;
        this.pageName = pageName;
        this.detailName = detailName;
    }

    @Override
    public void onStartLoad() {
        if (service != null) {
            TMPerformanceTrack.pushProcess(65171, pageName, "load", detailName);
            TMPerformanceTrack.pushProcess(65171, pageName, "RequestTime", detailName);
            service.onStartLoad();
        }
    }

    @Override
    public void onPageDataLoaded() {
        if (service != null) {
            // RequestTime closes before the wrapped handler runs while load closes after it, so
            // the load span also covers the wrapped onPageDataLoaded work.
            TMPerformanceTrack.popProcess(65171, pageName, "RequestTime", detailName);
            service.onPageDataLoaded();
            TMPerformanceTrack.popProcess(65171, pageName, "load", detailName);
        }
    }

    @Override
    public void onLoadFinish() {
        if (service != null) {
            service.onLoadFinish();
        }
    }

    @Override
    public void onError(String code, String msg) {
        if (service != null) {
            service.onError(code, msg);
        }
    }
}
