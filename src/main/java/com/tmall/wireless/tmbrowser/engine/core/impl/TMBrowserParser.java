/*
 * Turns JSON layout nodes into logic view objects. parseView looks up the node's type in a
 * type-to-class map, creates that class reflectively, sets page and parent, and lets the view
 * parse the node; containers call back into the parser for their children, so the tree is built
 * depth first. A node carrying a ref goes through parseWrapperView, which copies the referenced
 * lib, lays the node's own keys over it and parses the result inside a wrapper. The page's libs
 * are read only at parse time, so they must be added before the page parses.
 */
package com.tmall.wireless.tmbrowser.engine.core.impl;

import android.taobao.util.TaoLog;

import com.tmall.wireless.tmbrowser.appbase.constants.ITMProtocolConstants;
import com.tmall.wireless.tmbrowser.engine.core.ITMBrowserParser;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMContainer;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMPage;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMWrapperView;
import com.tmall.wireless.tmbrowser.engine.ui.logic.impl.TMAudioPlayer;
import com.tmall.wireless.tmbrowser.engine.ui.logic.impl.TMCarrousel;
import com.tmall.wireless.tmbrowser.engine.ui.logic.impl.TMImage;
import com.tmall.wireless.tmbrowser.engine.ui.logic.impl.TMList;
import com.tmall.wireless.tmbrowser.engine.ui.logic.impl.TMPanel;
import com.tmall.wireless.tmbrowser.engine.ui.logic.impl.TMTabContent;
import com.tmall.wireless.tmbrowser.engine.ui.logic.impl.TMTabHost;
import com.tmall.wireless.tmbrowser.engine.ui.logic.impl.TMTabTitle;
import com.tmall.wireless.tmbrowser.engine.ui.logic.impl.TMText;
import com.tmall.wireless.tmbrowser.engine.ui.logic.impl.TMWrapperView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds logic views from layout nodes by their "type"; a node with "ref" takes the lib of that
 * id, its own keys overriding the lib's. An unknown type or a missing lib gives null.
 */
public class TMBrowserParser implements ITMBrowserParser {

    /**
     * Maps each type string to a view class. Each class needs a public no-argument constructor for
     * newInstance, and registering a type twice keeps the last class.
     */
    private final HashMap<String, Class<? extends ITMView>> viewMap = new HashMap<String, Class<? extends ITMView>>();

    public TMBrowserParser() {
        // Filled at construction so parseView works on the first call.
        registerViewMap();
    }

    @Override
    public void registerViewMap() {
        viewMap.put(ITMProtocolConstants.TYPE_TEXT, TMText.class);
        viewMap.put(ITMProtocolConstants.TYPE_IMAGE, TMImage.class);
        viewMap.put(ITMProtocolConstants.TYPE_PANEL, TMPanel.class);
        viewMap.put(ITMProtocolConstants.TYPE_CARROUSEL, TMCarrousel.class);
        viewMap.put(ITMProtocolConstants.TYPE_LIST, TMList.class);
        viewMap.put(ITMProtocolConstants.TYPE_TAB_HOST, TMTabHost.class);
        viewMap.put(ITMProtocolConstants.TYPE_TAB_TITLE, TMTabTitle.class);
        viewMap.put(ITMProtocolConstants.TYPE_TAB_CONTENT, TMTabContent.class);
        viewMap.put(ITMProtocolConstants.TYPE_AUDIO_PLAYER, TMAudioPlayer.class);
    }

    @Override
    public ITMView parseView(Object viewData, ITMContainer parent, ITMPage page) {
        // Arrays, strings and null give null rather than an exception.
        if (!(viewData instanceof JSONObject)) {
            return null;
        }
        JSONObject o = (JSONObject) viewData;
        if (o.has(ITMProtocolConstants.KEY_REF)) {
            // The page is dereferenced here, so a ref node needs a non-null page. The wrapper is
            // dropped and only the wrapped view is returned, although that view's parent is still
            // the wrapper.
            ITMWrapperView wrapper = parseWrapperView(o, parent, page, page.generateLibMap());
            return wrapper == null ? null : wrapper.getWrappedView();
        }
        Class<? extends ITMView> cls = viewMap.get(o.optString(ITMProtocolConstants.KEY_TYPE));
        // A missing or unregistered type finds no class; the node is logged and skipped.
        if (cls == null) {
            TaoLog.Loge(ITMProtocolConstants.LOG_TAG, "unknown view type " + o.optString(ITMProtocolConstants.KEY_TYPE));
            return null;
        }
        try {
            // Page and parent are set before parse because a container's parse reads
            // page.getParser() to build its children.
            ITMView view = cls.newInstance();
            view.setPage(page);
            view.setParent(parent);
            view.parse(o);
            return view;
        } catch (Exception e) {
            TaoLog.Loge(ITMProtocolConstants.LOG_TAG, "cannot create view " + cls + ": " + e);
            return null;
        }
    }

    @Override
    public ITMWrapperView parseWrapperView(Object viewData, ITMContainer parent, ITMPage page, HashMap<String, Object> attrs) {
        if (!(viewData instanceof JSONObject)) {
            return null;
        }
        JSONObject node = (JSONObject) viewData;
        // The lib is found by the node's ref value; a null map or an absent id is logged and gives
        // null.
        Object lib = attrs == null ? null : attrs.get(node.optString(ITMProtocolConstants.KEY_REF));
        if (!(lib instanceof JSONObject)) {
            TaoLog.Loge(ITMProtocolConstants.LOG_TAG, "missing lib " + node.optString(ITMProtocolConstants.KEY_REF));
            return null;
        }
        JSONObject merged;
        try {
            // Re-parsing the lib's text makes a deep copy, so the overrides below never change the
            // lib shared by every node that refers to it.
            merged = new JSONObject(lib.toString());
            // Example: lib {type: text, text: a, color: red} with node {ref: L, text: b} gives
            // {type: text, text: b, color: red}.
            for (Iterator<String> it = node.keys(); it.hasNext();) {
                String key = it.next();
                // Dropping ref is what sends the merged node down the type path in parseView
                // instead of back here forever.
                if (!ITMProtocolConstants.KEY_REF.equals(key)) {
                    merged.put(key, node.get(key));
                }
            }
        } catch (JSONException e) {
            return null;
        }
        TMWrapperView wrapper = new TMWrapperView();
        wrapper.setPage(page);
        wrapper.setParent(parent);
        wrapper.setWrappedView(parseView(merged, wrapper, page));
        // An empty wrapper is never returned; the caller gets null instead.
        return wrapper.getWrappedView() == null ? null : wrapper;
    }
}
