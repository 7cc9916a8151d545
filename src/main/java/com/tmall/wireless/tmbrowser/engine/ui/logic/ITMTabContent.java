/*
 * Panel contract for tab content, adding no members.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic;

public interface ITMTabContent extends ITMPanel {
}
