/*
 * One listener instance serves all tab views of an indicator and tells them apart by the Integer
 * tag on each view.
 */
package com.tmall.wireless.tmbrowser.engine.ui.widget.tabview;

import android.view.View;

/**
 * Shared click listener of the tabs: the tab's tag holds its position, which is selected and
 * reported to the indicator's listener.
 */
class TabClickListener implements View.OnClickListener {
    private final TMTabPageIndicator indicator;

    TabClickListener(TMTabPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        // Views whose tag is missing or is not an Integer are ignored.
        if (tag instanceof Integer) {
            indicator.selectCurrentItemWithNotify((Integer) tag);
        }
    }
}
