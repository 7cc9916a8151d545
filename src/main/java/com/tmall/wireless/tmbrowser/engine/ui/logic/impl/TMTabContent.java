/*
 * Tab body laid out like any panel. It differs only in asking the page's UI factory for a
 * tab-content control, and it inherits the density binding from TMPanel.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic.impl;

import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMTabContent;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

/**
 * Body of a tab.
 */
public class TMTabContent extends TMPanel implements ITMTabContent {

    @Override
    protected ITMViewControl createControl() {
        return page.getUIFactory().getTabContent();
    }
}
