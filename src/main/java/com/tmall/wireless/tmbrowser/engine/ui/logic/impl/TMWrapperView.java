/*
 * Panel that holds exactly one wrapped view. Setting it replaces the whole child list with that
 * view, or empties the list when the view is null.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic.impl;

import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMWrapperView;

/**
 * Panel around one view built from a lib ("ref"): the node's own keys override the lib's.
 */
public class TMWrapperView extends TMPanel implements ITMWrapperView {

    private ITMView wrappedView;

    public void setWrappedView(ITMView view) {
        wrappedView = view;
        // Clearing first keeps the wrapped view as the only child even after repeated calls.
        children.clear();
        if (view != null) {
            children.add(view);
        }
    }

    @Override
    public ITMView getWrappedView() {
        return wrappedView;
    }
}
