/*
 * Brackets timed stages of search page work by forwarding push and pop calls to
 * TMPerformanceTrack, tagged with the page's id and name. The string constants are stage names
 * passed as the process argument.
 */
package com.tmall.wireless.module.search.xutils;

import com.tmall.wireless.module.performance.TMPerformanceTrack;

public class TMSearchHotspotCodeUtil {
    public static final String NETWORK_QUEUE_WAIT = "zNetQueueWait";
    public static final String NETWORK_REQUEST = "zNetworkReq";
    public static final String PARSE_ITEM = "zParseItem";
    public static final String UPDATE_VIEW = "zUpdateView";
    public static final String WEAPP_REFRESH = "zWeappRefresh";
    public static final String WEAPP_TRIGGER = "zWeappTrigger";

    /**
     * Every page shares the same pageId and differs only in pageName.
     */
    public enum Page {
        Search(65171, "Page_ItemListView"),
        Market(65171, "Page_SuperMarket"),
        Global(65171, "Page_GlobalSearchResult"),
        Similar(65171, "Page_FindSimilar");
        
        public int pageId;
        public String pageName;

        Page(int pageId, String pageName) {
            this.pageId = pageId;
            this.pageName = pageName;
        }
    }

    /**
     * The two-argument forms pass null as subProcess, so pushProcess(page, p) and
     * pushProcess(page, p, null) send the same call.
     */
    public static void pushProcess(Page page, String process) {
        pushProcess(page, process, null);
    }

    public static void popProcess(Page page, String process) {
        popProcess(page, process, null);
    }

    public static void pushProcess(Page page, String process, String subProcess) {
        TMPerformanceTrack.pushProcess(page.pageId, page.pageName, process, subProcess);
    }

    public static void popProcess(Page page, String process, String subProcess) {
        TMPerformanceTrack.popProcess(page.pageId, page.pageName, process, subProcess);
    }
}
