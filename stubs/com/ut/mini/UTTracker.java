// Stand-in for the maker's analytics SDK's tracker (com.ut.mini, not served): records the current page and
// its properties in memory only; nothing is sent.
package com.ut.mini;

import java.util.HashMap;
import java.util.Map;

public class UTTracker {
    private Object currentPage;
    private String currentPageName;
    private final Map<String, String> pageProperties = new HashMap<String, String>();
    private final Map<String, String> nextPageProperties = new HashMap<String, String>();

    public synchronized void pageAppear(Object page) {
        pageAppear(page, page == null ? null : page.getClass().getSimpleName());
    }

    public synchronized void pageAppear(Object page, String name) {
        currentPage = page;
        currentPageName = name;
        pageProperties.clear();
        pageProperties.putAll(nextPageProperties);
        nextPageProperties.clear();
    }

    public synchronized void pageDisAppear(Object page) {
        if (page == currentPage) {
            currentPage = null;
            currentPageName = null;
        }
    }

    public synchronized void updatePageProperties(Object page, Map<String, String> props) {
        if (props != null) {
            pageProperties.putAll(props);
        }
    }

    public synchronized void updateNextPageProperties(Map<String, String> props) {
        if (props != null) {
            nextPageProperties.putAll(props);
        }
    }

    public void send(Map<String, String> event) {
    }

    public synchronized String getCurrentPageName() {
        return currentPageName;
    }
}
