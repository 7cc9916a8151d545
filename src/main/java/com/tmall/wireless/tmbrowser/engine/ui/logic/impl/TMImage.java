/*
 * Image view whose url comes from its node or from bound data; binding sets that url on the image
 * control together with the view's alpha.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic.impl;

import com.tmall.wireless.tmbrowser.appbase.constants.ITMProtocolConstants;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMImage;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMImageControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

import org.json.JSONObject;

/**
 * Image loaded from "url".
 */
public class TMImage extends TMView implements ITMImage {

    private String url;

    @Override
    public void parse(Object layout) {
        super.parse(layout);
        if (layout instanceof JSONObject) {
            // A missing url stays null, and the control's image is then left as it is.
            url = ((JSONObject) layout).optString(ITMProtocolConstants.KEY_URL, null);
        }
    }

    @Override
    protected void applyAttribute(String name, Object value) {
        if (ITMProtocolConstants.KEY_URL.equals(name)) {
            // Bound data replaces the url from the node; any other name goes to TMView.
            url = String.valueOf(value);
        } else {
            super.applyAttribute(name, value);
        }
    }

    public String getUrl() {
        return url;
    }

    @Override
    protected ITMViewControl createControl() {
        return page.getUIFactory().getImage();
    }

    @Override
    protected void bindControlAttributes(ITMViewControl viewControl) {
        ITMImageControl c = (ITMImageControl) viewControl;
        if (url != null) {
            c.setImageUrl(url);
        }
        // Alpha turned into 0..255: 0.5 gives Math.round(127.5) = 128 and 1 gives 255.
        c.setAlpha(Math.round(alpha * 255));
    }
}
