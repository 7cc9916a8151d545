/*
 * List container whose rows are not logic children: the item template and the bound items array go
 * to the list control, which builds the rows itself. layout only reserves enough height for every
 * row, from the template's height and the vertical spacing, both scaled. The scale seen in layout
 * is kept and reused when the control is bound, so layout has to run first.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic.impl;

import com.tmall.wireless.tmbrowser.appbase.constants.ITMProtocolConstants;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMList;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMListControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * List: the "item" template is built once per element of the array bound to "items", in
 * "columnNum" columns; the list is as high as all its rows.
 */
public class TMList extends TMContainer implements ITMList {

    private JSONObject itemLayout;
    /**
     * Empty until data binds items, so an unbound list has no rows and keeps the height from
     * TMContainer.
     */
    private JSONArray items = new JSONArray();
    private int columnNum = DEFAULT_COLUMN_NUM;
    private int verticalSpacing = DEFAULT_VERTICAL_SPACING;
    private int horizontalSpacing = DEFAULT_HORIZONTAL_SPACING;
    /**
     * Scale from the last layout call, read by bindControlAttributes.
     */
    private float scale = 1f;

    @Override
    public void parse(Object layout) {
        super.parse(layout);
        if (layout instanceof JSONObject) {
            JSONObject o = (JSONObject) layout;
            itemLayout = o.optJSONObject(ITMProtocolConstants.KEY_TMLIST_ITEM_LAYOUT);
            // At least one column, so the row count below never divides by zero.
            columnNum = Math.max(1, o.optInt("columnNum", columnNum));
            verticalSpacing = o.optInt("verticalSpacing", verticalSpacing);
            horizontalSpacing = o.optInt("horizontalSpacing", horizontalSpacing);
        }
    }

    @Override
    protected void applyAttribute(String name, Object value) {
        if ("items".equals(name) && value instanceof JSONArray) {
            items = (JSONArray) value;
        } else {
            super.applyAttribute(name, value);
        }
    }

    public int getItemCount() {
        return items.length();
    }

    @Override
    public void layout(float scale) {
        super.layout(scale);
        this.scale = scale;
        // Rounds up: 5 items in 2 columns give 3 rows, and 0 items give 0.
        int rows = (items.length() + columnNum - 1) / columnNum;
        int itemHeight = itemLayout == null ? 0 : Math.round(itemLayout.optInt(ITMProtocolConstants.KEY_HEIGHT, 0) * scale);
        // Example: template height 200, spacing 10, scale 1.5: each row is 300 + 15 = 315 and 3
        // rows need 945; a larger height from TMContainer.layout is kept.
        height = Math.max(height, rows * (itemHeight + Math.round(verticalSpacing * scale)));
    }

    @Override
    protected ITMViewControl createControl() {
        return page.getUIFactory().getList();
    }

    @Override
    protected void bindControlAttributes(ITMViewControl viewControl) {
        ITMListControl c = (ITMListControl) viewControl;
        c.setColumnNum(columnNum);
        c.setVerticalSpace(Math.round(verticalSpacing * scale));
        c.setHorizontalSpace(horizontalSpacing);
        c.setLayoutScaleRatio(scale);
        // The raw template and array go to the control, which builds its own item views from them.
        c.setItemsBindData(itemLayout, items);
    }
}
