/*
 * Container contract for panels, adding nothing to ITMContainer.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic;

public interface ITMPanel extends ITMContainer {
}
