/*
 * Carousel container: parse reads the scrolling options and an optional item template, binding may
 * rebuild the children from an items array, and bindControl sets up the carousel control and
 * starts it scrolling. With a template, applyAttribute throws away the children parsed from
 * components and builds one child per array element, each bound to its own element.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic.impl;

import com.tmall.wireless.tmbrowser.appbase.constants.ITMProtocolConstants;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMCarrousel;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMCarrouselControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Carousel: each child is one screen, shown one at a time; it may scroll by itself ("autoScroll",
 * every "interval" ms) and go round ("reverse"). With "binds": {"items": key} and an "item"
 * template, one screen is built per element of the bound array.
 */
public class TMCarrousel extends TMContainer implements ITMCarrousel {

    private boolean autoScroll;
    /**
     * Milliseconds between automatic scrolls; 3000 unless the node gives an interval.
     */
    private int interval = 3000;
    private boolean circle;
    private JSONObject itemLayout;

    @Override
    public void parse(Object layout) {
        super.parse(layout);
        if (layout instanceof JSONObject) {
            JSONObject o = (JSONObject) layout;
            autoScroll = o.optBoolean(ITMProtocolConstants.KEY_CARROUSEL_AUTOSCROLL, false);
            interval = o.optInt(ITMProtocolConstants.KEY_CARROUSEL_INTERVAL, interval);
            // The reverse key sets the flag later passed to setIfCircle.
            circle = o.optBoolean(ITMProtocolConstants.KEY_CARROUSEL_REVERSE, false);
            // Read under the same item key that TMList uses.
            itemLayout = o.optJSONObject(ITMProtocolConstants.KEY_TMLIST_ITEM_LAYOUT);
        }
    }

    @Override
    protected void applyAttribute(String name, Object value) {
        // Only with a template; without one, items falls through to TMView like any other name.
        if ("items".equals(name) && value instanceof JSONArray && itemLayout != null) {
            JSONArray items = (JSONArray) value;
            // Clearing first makes a second binding replace the screens rather than add to them.
            children.clear();
            for (int i = 0; i < items.length(); i++) {
                ITMView child = page.getParser().parseView(itemLayout, this, page);
                if (child != null) {
                    // Absolute, so TMContainer.layout does not stack the screens one under
                    // another; each keeps its own x and y.
                    child.setPosition(POSITION_TYPE_ABSOLUTE);
                    // Example: items [a, b] build two screens, the first bound to a and the second
                    // to b.
                    child.bindData(items.opt(i));
                    children.add(child);
                }
            }
        } else {
            super.applyAttribute(name, value);
        }
    }

    @Override
    public void bindData(Object data) {
        // the screens built from "items" are bound to their own element
        bindOwnData(data);
        // Without an items bind, every child gets the whole data, as in TMContainer.
        if (binds == null || !binds.has("items")) {
            for (ITMView child : children) {
                child.bindData(data);
            }
        }
    }

    @Override
    protected ITMViewControl createControl() {
        return page.getUIFactory().getCarrousel();
    }

    @Override
    public void bindControl() {
        super.bindControl();
        ITMCarrouselControl c = (ITMCarrouselControl) control;
        c.setIfCircle(circle);
        c.setScrollInterval(interval);
        c.setAutoScroll(autoScroll);
        // The options are set before startScroll so scrolling starts with them already in place.
        c.startScroll();
    }
}
