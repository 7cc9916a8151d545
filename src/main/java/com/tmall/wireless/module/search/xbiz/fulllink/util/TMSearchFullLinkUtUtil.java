/*
 * Commits user-tracking click events for the full-link feature and supplies row layout params for
 * list and waterfall modes. Each event method sends the given page name and puts scm under the key
 * click_id; only the event name differs between them.
 */
package com.tmall.wireless.module.search.xbiz.fulllink.util;

import android.widget.LinearLayout;

import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;

import java.util.HashMap;

public class TMSearchFullLinkUtUtil {
    public static void positiveUt(String pageName, String scm) {

        HashMap<String, Object> properties = new HashMap<>();
        // A new map is built on every call, so no two events share a properties object.
        properties.put("click_id", scm);
        TMSearchUtUtil.commitClickEvent("SearchFullLinkPositive", pageName, properties);
    }

    public static void negativeUt(String pageName, String scm) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("click_id", scm);
        TMSearchUtUtil.commitClickEvent("SearchFullLinkNegative", pageName, properties);
    }

    public static void longPressUt(String pageName, String scm) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("click_id", scm);
        TMSearchUtUtil.commitClickEvent("SearchFullLinkLongPress", pageName, properties);
    }

    public static void longPressAndValidUt(String pageName, String scm) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("click_id", scm);
        TMSearchUtUtil.commitClickEvent("SearchFullLinkLongPressAndValid", pageName, properties);
    }

    public static LinearLayout.LayoutParams getListLayoutParams() {
        // -1 is MATCH_PARENT, so rows fill the parent's width with a fixed 30dp height and an 8dp
        // top gap; the waterfall variant uses 40dp and 10dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, TMSearchDimenUtils.dip2px(30));
        layoutParams.topMargin = TMSearchDimenUtils.dip2px(8);
        return layoutParams;
    }

    public static LinearLayout.LayoutParams getWaterfallLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, TMSearchDimenUtils.dip2px(40));
        layoutParams.topMargin = TMSearchDimenUtils.dip2px(10);
        return layoutParams;
    }
}
