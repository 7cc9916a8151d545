// Stand-in for the maker's analytics SDK's tracker (com.ut.mini, not served): tracking is accepted and
// nothing is kept or sent.
package com.ut.mini;

import java.util.Map;

public class UTTracker {
    public void pageAppear(Object page) {
    }

    public void pageAppear(Object page, String name) {
    }

    public void pageDisAppear(Object page) {
    }

    public void updatePageProperties(Object page, Map<String, String> props) {
    }

    public void updateNextPageProperties(Map<String, String> props) {
    }

    public void send(Map<String, String> event) {
    }
}
