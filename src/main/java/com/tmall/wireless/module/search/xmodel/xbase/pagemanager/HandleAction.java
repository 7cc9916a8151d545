/*
 * Marks a load as a next-page fetch or a refresh; pageLoadFinish clears existing rows only for
 * PAGE_REFRESH.
 */
package com.tmall.wireless.module.search.xmodel.xbase.pagemanager;

/**
 * 加载动作
 */

public enum  HandleAction {
    PAGE_NEXT(1),
    PAGE_REFRESH(0);

    private int action;

    HandleAction(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
