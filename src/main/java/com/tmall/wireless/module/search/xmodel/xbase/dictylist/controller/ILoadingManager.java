/*
 * MultiDictyListController calls init on install, then show and dismiss per load.
 */
package com.tmall.wireless.module.search.xmodel.xbase.dictylist.controller;

/**
 * The full-screen loading view of a result list.
 */
public interface ILoadingManager {
    void init();

    void show();

    void dismiss();
}
