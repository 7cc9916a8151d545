/*
 * Base for the history and hot-query fragment models, setting which sections the input page shows.
 * History and the login button both depend on the degrade manager's historyDegrade flag, hot
 * queries are always on and subscribe is always off, and subclasses may override these.
 */
package com.tmall.wireless.module.search.xbiz.input.model;

import com.tmall.wireless.module.search.xutils.TMSearchDegradeManager;

/**
 * <ol>Base Fragment Model.
 * 
 *
 */
public abstract class TMAbstractFragmentModel implements ITMHistoryModel, ITMHotqueryModel {
    
    public abstract void onDestroy();
    
    /**
     * Returns false while historyDegrade is set, hiding the history section.
     */
    public boolean hasHistory() {
        // 降级
        return !TMSearchDegradeManager.getInstance().historyDegrade;
    }
    
    public boolean hasHotquery() {
        return true;
    }
    
    /**
     * 判断是否显示“登录”按钮
     */
    public boolean hasLogin() {
        // 降级
        if (TMSearchDegradeManager.getInstance().historyDegrade) {
            return false;
        }
        return true;
    }
    
    /**
     * 判断是否显示“订阅”按钮
     */
    public boolean hasSubscribe() {
        return false;
    }
}
