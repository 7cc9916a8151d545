/*
 * Container that wraps a single inner view, as produced by parseWrapperView.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic;

public interface ITMWrapperView extends ITMContainer {
    ITMView getWrappedView();
}
