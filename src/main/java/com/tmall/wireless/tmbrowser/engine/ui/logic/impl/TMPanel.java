/*
 * Panel view whose platform control comes from the page's UI factory. Binding passes the display
 * density, read from the factory context's resources, to that control, which must be an
 * ITMPanelControl for the cast to succeed.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic.impl;

import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMPanel;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMPanelControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

/**
 * Panel: an absolute layout of its children.
 */
public class TMPanel extends TMContainer implements ITMPanel {

    @Override
    protected ITMViewControl createControl() {
        return page.getUIFactory().getPanel();
    }

    @Override
    protected void bindControlAttributes(ITMViewControl control) {
        ((ITMPanelControl) control).setDeviceDensity(
                page.getUIFactory().getContext().getResources().getDisplayMetrics().density);
    }
}
