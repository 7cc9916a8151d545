/*
 * Base logic view shared by every view of the tree. parse fills design-unit fields from a layout
 * node, and bindData then overwrites attributes from data through the node's binds. layout(float)
 * turns design units into pixels. bindControl creates the platform control through the subclass
 * hook and pushes the common state, and reDraw copies the laid-out geometry into the control's
 * layout params. Subclasses extend parse, applyAttribute, createControl and bindControlAttributes,
 * and call up for the common keys.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic.impl;

import com.tmall.wireless.tmbrowser.appbase.constants.ITMProtocolConstants;
import com.tmall.wireless.tmbrowser.engine.datatype.ITMAction;
import com.tmall.wireless.tmbrowser.engine.datatype.TMAction;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMContainer;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMPage;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Base of the logic views: reads the common keys of a layout node (position, size, margin,
 * background, display, actions, binds), binds data by the node's "binds" (attribute -> data key,
 * dotted keys walk nested objects), scales itself to the screen and binds its platform control.
 */
public abstract class TMView implements ITMView {

    protected String id;
    protected String position = POSITION_TYPE_STATIC;
    protected String display = DISPLAY_VALUE_BLOCK;
    /**
     * Margins in design units, indexed 0 to 3 in the order of the node's margin array. The margin
     * array below holds the scaled copy made by layout.
     */
    protected int[] origMargin = new int[4];
    protected int[] margin = new int[4];
    /**
     * The orig fields hold design values and the plain fields hold scaled pixels, so layout can be
     * repeated without compounding the scale. A width or height of 0 means the node did not give
     * one.
     */
    protected int origX, origY, origWidth, origHeight;
    protected int x, y, width, height;
    /**
     * Opacity from 0 to 1. It is read from the node's background alpha key and defaults to 1.
     */
    protected float alpha = 1f;
    protected float radius;
    /**
     * Derived from display in parse and setDisplay, but setVisible changes it without touching
     * display.
     */
    protected boolean visible = true;
    protected String bgColor;
    protected String bgImage;
    protected JSONObject binds;
    /**
     * An empty array until a node supplies a trace, so getTrace returns an empty array rather than
     * null for nodes without one.
     */
    protected JSONArray trace = new JSONArray();
    protected ArrayList<ITMAction> actions = new ArrayList<ITMAction>();
    /**
     * Must be set before bindControl, because the subclasses' createControl reads the UI factory
     * from it.
     */
    protected ITMPage page;
    protected ITMContainer parent;
    /**
     * Null until bindControl runs, and reDraw does nothing until then.
     */
    protected ITMViewControl control;

    @Override
    public void parse(Object layout) {
        if (!(layout instanceof JSONObject)) {
            return;
        }
        JSONObject o = (JSONObject) layout;
        // Missing keys keep the field values, except id, which becomes null.
        id = o.optString(ITMProtocolConstants.KEY_ID, null);
        position = o.optString(ITMProtocolConstants.KEY_POSITION, position);
        display = o.optString(ITMProtocolConstants.KEY_DISPLAY, display);
        // The x key wins over the left key, which wins over 0, and y and top work the same way.
        origX = o.optInt(ITMProtocolConstants.KEY_POS_X, o.optInt(ITMProtocolConstants.KEY_POS_LEFT, 0));
        origY = o.optInt(ITMProtocolConstants.KEY_POS_Y, o.optInt(ITMProtocolConstants.KEY_POS_TOP, 0));
        origWidth = o.optInt(ITMProtocolConstants.KEY_WIDTH, 0);
        origHeight = o.optInt(ITMProtocolConstants.KEY_HEIGHT, 0);
        JSONArray m = o.optJSONArray(ITMProtocolConstants.KEY_MARGIN);
        // At most the first four entries are taken. A shorter array leaves the remaining slots at
        // their earlier values, and non-number entries read as 0.
        for (int i = 0; m != null && i < 4 && i < m.length(); i++) {
            origMargin[i] = m.optInt(i);
        }
        bgColor = o.optString(ITMProtocolConstants.KEY_BG_COLOR, null);
        bgImage = o.optString(ITMProtocolConstants.KEY_BG_IMAGE, null);
        alpha = (float) o.optDouble(ITMProtocolConstants.KEY_BG_ALPHA, 1d);
        radius = (float) o.optDouble(ITMProtocolConstants.KEY_BG_RADIUS, 0d);
        binds = o.optJSONObject(ITMProtocolConstants.KEY_BINDS);
        JSONArray t = o.optJSONArray(ITMProtocolConstants.KEY_TRACE);
        if (t != null) {
            trace = t;
        }
        JSONArray a = o.optJSONArray(ITMProtocolConstants.KEY_ACTIONS);
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject action = a.optJSONObject(i);
            if (action != null) {
                // Non-object entries are skipped. The list is appended to, so parsing twice keeps
                // the earlier actions.
                actions.add(new TMAction(action));
            }
        }
        visible = !DISPLAY_VALUE_NONE.equals(display);
    }

    /**
     * Sets one attribute from bound data; subclasses take their own attributes and pass the rest
     * here.
     */
    protected void applyAttribute(String name, Object value) {
        if (ITMProtocolConstants.KEY_BG_COLOR.equals(name)) {
            bgColor = String.valueOf(value);
        } else if (ITMProtocolConstants.KEY_BG_IMAGE.equals(name)) {
            bgImage = String.valueOf(value);
        } else if (ITMProtocolConstants.KEY_DISPLAY.equals(name)) {
            setDisplay(String.valueOf(value));
        } else if (ITMProtocolConstants.KEY_ACTIONS.equals(name) && value instanceof JSONArray) {
            actions.clear();
            JSONArray a = (JSONArray) value;
            for (int i = 0; i < a.length(); i++) {
                if (a.optJSONObject(i) != null) {
                    actions.add(new TMAction(a.optJSONObject(i)));
                }
            }
        } else if (ITMProtocolConstants.KEY_TRIGGER.equals(name)) {
            // A trigger value replaces all actions with a single action built from VALUE_CLICK and
            // the value's string.
            actions.clear();
            actions.add(new TMAction(ITMProtocolConstants.VALUE_CLICK, String.valueOf(value)));
        }
    }

    /** The value under a key of the data; "a.b" walks into nested objects. */
    protected static Object resolve(Object data, String key) {
        Object cur = data;
        // Walks one level per dotted part, e.g. "item.price" on {"item":{"price":5}} gives 5. A
        // missing level or a non-object in the middle gives null. An explicit JSON null comes back
        // as JSONObject.NULL, which bindOwnData filters out.
        for (String part : key.split("\\.")) {
            if (!(cur instanceof JSONObject)) {
                return null;
            }
            cur = ((JSONObject) cur).opt(part);
        }
        return cur;
    }

    @Override
    public void bindData(Object data) {
        bindOwnData(data);
    }

    /** Applies this view's own binds to the data. */
    protected void bindOwnData(Object data) {
        if (binds == null || data == null) {
            return;
        }
        // Each bind maps an attribute name to a data path. Missing or null values leave the
        // attribute as it was parsed.
        for (Iterator<String> it = binds.keys(); it.hasNext();) {
            String name = it.next();
            Object value = resolve(data, binds.optString(name));
            if (value != null && value != JSONObject.NULL) {
                applyAttribute(name, value);
            }
        }
    }

    @Override
    public void layout(int y) {
        // Lays out at the page's scale, or 1 without a page, and then replaces the scaled y with
        // the given one. A page must be a TMPage for the cast to succeed.
        layout(page == null ? 1f : ((TMPage) page).getScale());
        setY(y);
    }

    @Override
    public void layout(float scale) {
        x = Math.round(origX * scale);
        y = Math.round(origY * scale);
        // Sizes that were not given keep whatever was set before through setWidth or setHeight.
        // Given sizes are scaled, so 200 at scale 0.5 becomes 100 and 25 at 0.5 rounds to 13.
        width = origWidth > 0 ? Math.round(origWidth * scale) : width;
        height = origHeight > 0 ? Math.round(origHeight * scale) : height;
        for (int i = 0; i < 4; i++) {
            margin[i] = Math.round(origMargin[i] * scale);
        }
    }

    @Override
    public void reLayoutWithOutScale() {
        // Rescaling at 1 makes every pixel field equal its design value again.
        layout(1f);
    }

    @Override
    public void bindControl() {
        // A new control is created on every call. createControl reads page, so setPage must come
        // first.
        control = createControl();
        control.setLogicView(this);
        if (bgColor != null) {
            control.setBgColor(bgColor);
        }
        if (bgImage != null) {
            control.setBgImage(bgImage);
        }
        control.setVisible(visible);
        // The subclass hook runs after the common background and visibility have been set.
        bindControlAttributes(control);
    }

    protected abstract ITMViewControl createControl();

    protected void bindControlAttributes(ITMViewControl control) {
    }

    @Override
    public ITMViewControl getBindControl() {
        return control;
    }

    @Override
    public void reDraw() {
        if (control != null) {
            control.setVisible(visible);
            // Only controls that are Android views get geometry. x and y are written only into
            // AbsoluteLayout params, and a view without params is left as it is.
            if (control instanceof android.view.View) {
                android.view.View v = (android.view.View) control;
                android.view.ViewGroup.LayoutParams lp = v.getLayoutParams();
                if (lp != null) {
                    lp.width = width;
                    lp.height = height;
                    if (lp instanceof android.widget.AbsoluteLayout.LayoutParams) {
                        ((android.widget.AbsoluteLayout.LayoutParams) lp).x = x;
                        ((android.widget.AbsoluteLayout.LayoutParams) lp).y = y;
                    }
                    // Setting the params back makes the view request a new layout with the changed
                    // values.
                    v.setLayoutParams(lp);
                }
            }
        }
    }

    @Override
    public boolean handleAction(ITMAction.TriggerType triggerType) {
        // The first action whose trigger type matches goes to the page together with this view's
        // trace. Without a page nothing fires and false is returned, meaning no action handled the
        // event.
        for (ITMAction action : actions) {
            if (action.getTirggerType() == triggerType && page != null) {
                page.TriggerAction(action, getTrace());
                return true;
            }
        }
        return false;
    }

    @Override
    public JSONArray getTrace() {
        return trace;
    }

    @Override
    public float getAlpha() {
        return alpha;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public String getPosition() {
        return position;
    }

    @Override
    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public String getDisplay() {
        return display;
    }

    @Override
    public void setDisplay(String display) {
        this.display = display;
        this.visible = !DISPLAY_VALUE_NONE.equals(display);
    }

    @Override
    public int getMargin(int index) {
        // Index must be 0 to 3, and any other index throws.
        return margin[index];
    }

    @Override
    public void setMargin(int index, int margin) {
        this.margin[index] = margin;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public void setX(int x) {
        this.x = x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public void setY(int y) {
        this.y = y;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public float getRadius() {
        return radius;
    }

    @Override
    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public int getOrigX() {
        return origX;
    }

    @Override
    public int getOrigY() {
        return origY;
    }

    @Override
    public ITMPage getPage() {
        return page;
    }

    @Override
    public void setPage(ITMPage page) {
        this.page = page;
    }

    @Override
    public ITMContainer getParent() {
        return parent;
    }

    @Override
    public void setParent(ITMContainer parent) {
        this.parent = parent;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }
}
