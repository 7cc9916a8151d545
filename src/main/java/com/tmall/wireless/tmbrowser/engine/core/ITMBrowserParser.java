/*
 * Contract for turning raw view data into view objects under a parent container and page. A
 * variant takes an attribute map and yields a wrapper view, and registerViewMap sets up view
 * registration.
 */
package com.tmall.wireless.tmbrowser.engine.core;

import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMContainer;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMPage;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMWrapperView;

import java.util.HashMap;

public interface ITMBrowserParser {

    public void registerViewMap ();

    public ITMView parseView(Object viewData, ITMContainer parent,ITMPage page);

    public ITMWrapperView parseWrapperView(Object viewData, ITMContainer parent,ITMPage page, HashMap <String, Object> attrs);
}
