/*
 * Container contract for the carrousel, adding nothing to ITMContainer.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic;

public interface ITMCarrousel extends ITMContainer {
}
