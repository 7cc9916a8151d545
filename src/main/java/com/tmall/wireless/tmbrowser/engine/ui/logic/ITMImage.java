/*
 * Image view contract, adding nothing to ITMView.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic;

public interface ITMImage extends ITMView {
}
