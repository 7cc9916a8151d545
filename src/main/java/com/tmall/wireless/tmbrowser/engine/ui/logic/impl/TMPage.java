/*
 * The root panel of the view tree and its own page reference, so every view reaches the factory,
 * parser and lib map through it. Callers give it the layout with setLayout, the libs that layout
 * names with addLib, then the content with setData, which parses, binds and lays out in one pass;
 * isReady reports when all three are in. The scale found in setData is kept for later relayouts.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic.impl;

import android.taobao.imagebinder.ImagePoolBinder;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.tmbrowser.appbase.constants.ITMProtocolConstants;
import com.tmall.wireless.tmbrowser.engine.core.ITMBrowserParser;
import com.tmall.wireless.tmbrowser.engine.core.ITMBrowserUIFactory;
import com.tmall.wireless.tmbrowser.engine.datatype.ITMAction;
import com.tmall.wireless.tmbrowser.engine.datatype.TMBrowserData;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMPage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A browser page: the root panel built from the page layout ({"title", "device-width", "bgColor",
 * "bgImage", "libs", "components"}), bound to the page content, scaled from its design width
 * to the screen width. A click on a view with an action raises PAGE_ACTION_EVENT with the
 * action's trigger.
 */
public class TMPage extends TMPanel implements ITMPage {

    private final ITMBrowserUIFactory uiFactory;
    private final ITMBrowserParser parser;
    private final ImagePoolBinder imagePoolBinder;
    private final HashMap<String, Object> libs = new HashMap<String, Object>();
    /**
     * Lib ids named by the layout, in order; setLayout appends to them rather than replacing them.
     */
    private final ArrayList<String> requiredLibs = new ArrayList<String>();
    private ITMUIEventListener eventListener;
    private String title;
    /**
     * Design width: BENCHMARK_SCREEN_WIDTH until the layout gives device-width.
     */
    private int layoutRefWidth = ITMProtocolConstants.BENCHMARK_SCREEN_WIDTH;
    private Object layoutData;
    private boolean layoutSet;
    private boolean dataSet;
    private float scale = 1f;

    public TMPage(ITMBrowserUIFactory uiFactory, ITMBrowserParser parser, ImagePoolBinder imagePoolBinder) {
        this.uiFactory = uiFactory;
        this.parser = parser;
        this.imagePoolBinder = imagePoolBinder;
        // Views reach the factory and parser through page, so the root points at itself.
        this.page = this;
    }

    /**
     * Takes the page layout: the title, design width and libs are read now, the view tree is
     * built once the required libs are there (see isReady).
     */
    @Override
    public void setLayout(TMBrowserData tmBrowserData) {
        layoutData = tmBrowserData.getData();
        if (layoutData instanceof JSONObject) {
            JSONObject o = (JSONObject) layoutData;
            title = o.optString(ITMProtocolConstants.KEY_PAGE_TITLE, "");
            // A layout without device-width keeps the width already set.
            layoutRefWidth = o.optInt(ITMProtocolConstants.KEY_DEVICE_WIDTH, layoutRefWidth);
            JSONArray l = o.optJSONArray(ITMProtocolConstants.KEY_LIBS);
            for (int i = 0; l != null && i < l.length(); i++) {
                requiredLibs.add(l.optString(i));
            }
        }
        layoutSet = true;
    }

    @Override
    public void addLib(TMBrowserData tmBrowserData) {
        // A later lib with the same id replaces the earlier one.
        libs.put(tmBrowserData.getId(), tmBrowserData.getData());
    }

    /**
     * Builds the view tree, binds the content and lays it out for the screen width.
     */
    @Override
    public void setData(TMBrowserData tmBrowserData) {
        // Cleared so that calling setData again rebuilds the tree instead of doubling it. The
        // layout is parsed only now, so libs must be added before this or ref nodes come out null.
        children.clear();
        parse(layoutData);
        if (origWidth <= 0) {
            // A page without its own width takes the design width.
            origWidth = layoutRefWidth;
        }
        bindData(tmBrowserData == null ? null : tmBrowserData.getData());
        int screenWidth = uiFactory.getContext().getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080-pixel screen and design width 720 give 1.5; a design width of zero or
        // less keeps 1.
        scale = layoutRefWidth > 0 ? (float) screenWidth / layoutRefWidth : 1f;
        layout(scale);
        // The root is pinned to 0, 0 after layout, whatever offset or margin it had.
        x = 0;
        y = 0;
        dataSet = true;
    }

    public float getScale() {
        return scale;
    }

    @Override
    public void reLayoutWithOutScale() {
        // Reuses the stored scale instead of reading the screen again.
        layout(scale);
        x = 0;
        y = 0;
    }

    @Override
    public boolean isReady() {
        // Every lib id named by the layout must have been added; setData alone is not enough.
        return layoutSet && dataSet && libs.keySet().containsAll(requiredLibs);
    }

    @Override
    public ArrayList<String> getRequiredLibList() {
        return requiredLibs;
    }

    @Override
    public HashMap<String, Object> generateLibMap() {
        // A copy, so the parser's lookups cannot change the page's own libs.
        return new HashMap<String, Object>(libs);
    }

    @Override
    public void TriggerAction(ITMAction action, JSONArray param) {
        // Without a listener, or with a null action, nothing is raised.
        if (eventListener != null && action != null) {
            // Only the trigger is passed on; the trigger type is not checked here.
            eventListener.onTrigger(PAGE_ACTION_EVENT, action.getTrigger());
        }
    }

    @Override
    public void setEventListener(ITMUIEventListener listener) {
        eventListener = listener;
    }

    @Override
    public String getPageTitle() {
        return title;
    }

    @Override
    public int getLayoutRefWidth() {
        return layoutRefWidth;
    }

    @Override
    public ITMBrowserUIFactory getUIFactory() {
        return uiFactory;
    }

    @Override
    public ITMBrowserParser getParser() {
        return parser;
    }

    @Override
    public String getBgColor() {
        return bgColor;
    }

    @Override
    public String getBgImage() {
        return bgImage;
    }

    @Override
    public ImagePoolBinder getImagePoolBinder() {
        return imagePoolBinder;
    }

    @Override
    public void bindControl() {
        // Panel binding comes first so the control exists before its background is overridden.
        super.bindControl();
        // the container behind the page shows the page background (TMBrowserPageStack)
        control.setBgColor("#00000000");
    }
}
