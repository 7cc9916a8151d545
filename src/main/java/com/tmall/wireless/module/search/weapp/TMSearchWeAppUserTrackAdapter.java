/*
 * Tracking adapter for WeApp pages that drops click, enter and appear events and sends only
 * performance data, as a TBS custom event.
 */
package com.tmall.wireless.module.search.weapp;

import android.app.Activity;

import com.taobao.statistic.TBS;
import com.taobao.weapp.adapter.WeAppUserTrackAdapter;

import java.io.Serializable;
import java.util.Map;

public class TMSearchWeAppUserTrackAdapter implements WeAppUserTrackAdapter {

    public void clickEvent(Activity activity, String controlName, String arg,
                           Map<String, Serializable> params) {
    }

    public void enterEvent(Activity activity, String controlName, Map<String, Serializable> params) {
    }

    public void appearEvent(Activity activity, String controlName, String arg,
                            Map<String, Serializable> params) {
    }

    /**
     * Commits event id 65001 under the page name, with the first three arguments as fields and the
     * fourth as the only extra argument.
     */
    public void performanceTrack(Activity activity, String pageName, String argOne,
                                 String argTwo, String argThree, String argFour) {
        TBS.Ext.commitEvent(pageName, 65001, argOne, argTwo, argThree, new String[]{argFour});
    }

    /**
     * True only for the exact, case-sensitive string "needEffectTrack"; null gives false.
     */
    protected boolean isNeedEffectTrack(String arg) {
        if ("needEffectTrack".equals(arg)) {
            return true;
        }

        return false;
    }

}
