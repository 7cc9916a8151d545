/*
 * Tab title laid out as a panel that also reads its bind phase from the layout node. TMTabHost
 * uses that phase as the id of the content to select, both for its default selection and in
 * reLayoutAtTabPhase.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic.impl;

import com.tmall.wireless.tmbrowser.appbase.constants.ITMProtocolConstants;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMTabTitle;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

import org.json.JSONObject;

/**
 * Title of a tab; "bind" names the id of the tab content it shows.
 */
public class TMTabTitle extends TMPanel implements ITMTabTitle {

    private String bindPhase;

    @Override
    public void parse(Object layout) {
        super.parse(layout);
        if (layout instanceof JSONObject) {
            // Null when the node has no bind key. TMTabHost then selects no content for this
            // title, because a null selectId matches no id.
            bindPhase = ((JSONObject) layout).optString(ITMProtocolConstants.KEY_TMTABTITLE_BIND, null);
        }
    }

    @Override
    public String getBindPhase() {
        return bindPhase;
    }

    @Override
    protected ITMViewControl createControl() {
        return page.getUIFactory().getTabTitle();
    }
}
