/*
 * Holds child views parsed from a layout's components array and passes parse, data binding,
 * layout, control binding and redraw on to each child after its own step. Layout stacks the
 * visible children that are not absolute, one below the other. When the container has no width or
 * height of its own, it takes the children's extent or its scaled minimum, whichever is larger.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic.impl;

import com.tmall.wireless.tmbrowser.appbase.constants.ITMProtocolConstants;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMContainer;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMContainerControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A view with children ("components"). Children placed "absolute" keep their x and y; the others
 * flow top-down one below the other, with their margins. A container without a height grows to
 * hold its children.
 */
public abstract class TMContainer extends TMView implements ITMContainer {

    /**
     * Children in components order: layout stacks them in this order, bindControl adds their
     * controls in this order, and childControl indexes into it.
     */
    protected final ArrayList<ITMView> children = new ArrayList<ITMView>();
    protected int minWidth;
    protected int minHeight;

    @Override
    public void parse(Object layout) {
        super.parse(layout);
        if (!(layout instanceof JSONObject)) {
            return;
        }
        JSONObject o = (JSONObject) layout;
        minWidth = o.optInt(ITMProtocolConstants.KEY_MIN_WIDTH, 0);
        minHeight = o.optInt(ITMProtocolConstants.KEY_MIN_HEIGHT, 0);
        JSONArray components = o.optJSONArray(ITMProtocolConstants.KEY_COMPONENTS);
        for (int i = 0; components != null && i < components.length(); i++) {
            // The page's parser builds each entry with this container as parent, and entries it
            // turns into null are dropped, so indexes here can differ from the layout's.
            ITMView child = page.getParser().parseView(components.opt(i), this, page);
            if (child != null) {
                children.add(child);
            }
        }
    }

    public ArrayList<ITMView> getChildren() {
        return children;
    }

    @Override
    public void bindData(Object data) {
        super.bindData(data);
        for (ITMView child : children) {
            child.bindData(data);
        }
    }

    @Override
    public void layout(float scale) {
        super.layout(scale);
        int consumed = 0;
        int bottom = 0;
        int right = 0;
        for (ITMView child : children) {
            child.layout(scale);
            if (!child.isVisible()) {
                continue;
            }
            if (!POSITION_TYPE_ABSOLUTE.equals(child.getPosition())) {
                // Flowing children stack: with 100 consumed, top margin 10 and own y 5, the child
                // lands at 115; with height 40 and bottom margin 8, the next child starts from
                // 163.
                child.setY(consumed + child.getMargin(DIRECTION_TOP) + child.getY());
                child.setX(child.getMargin(DIRECTION_LEFT) + child.getX());
                consumed = child.getY() + child.getHeight() + child.getMargin(DIRECTION_BOTTOM);
            }
            if (child.getWidth() <= 0) {
                // A child without a width fills the rest of the row. The base is the container's
                // width if it had one of its own, else the page reference width times scale; the
                // child's x is subtracted, never below 0. For example, 750 × 0.5 = 375, less x 15,
                // gives 360.
                child.setWidth(Math.max(0, (origWidth > 0 ? width : Math.round(page.getLayoutRefWidth() * scale)) - child.getX()));
            }
            bottom = Math.max(bottom, child.getY() + child.getHeight() + child.getMargin(DIRECTION_BOTTOM));
            right = Math.max(right, child.getX() + child.getWidth());
        }
        if (isAutoHeight()) {
            // Minimums are scaled like the rest: minHeight 200 at scale 0.5 gives 100, so a bottom
            // of 163 wins.
            height = Math.max(bottom, Math.round(minHeight * scale));
        }
        if (isAutoWidth()) {
            width = Math.max(right, Math.round(minWidth * scale));
        }
    }

    @Override
    public void bindControl() {
        super.bindControl();
        for (ITMView child : children) {
            child.bindControl();
            ((ITMContainerControl) control).addChild(child.getBindControl());
        }
    }

    @Override
    public void reDraw() {
        super.reDraw();
        for (ITMView child : children) {
            child.reDraw();
        }
    }

    @Override
    public int getMinWidth() {
        return minWidth;
    }

    @Override
    public void setMinWidth(int value) {
        minWidth = value;
    }

    @Override
    public int getMinHeight() {
        return minHeight;
    }

    @Override
    public void setMinHeight(int value) {
        minHeight = value;
    }

    @Override
    public boolean isAutoWidth() {
        return origWidth <= 0;
    }

    @Override
    public boolean isAutoHeight() {
        return origHeight <= 0;
    }

    protected ITMViewControl childControl(int index) {
        return children.get(index).getBindControl();
    }
}
