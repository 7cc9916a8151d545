/*
 * Panel used as a tab title, reporting the phase it binds to.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic;

public interface ITMTabTitle extends ITMPanel {
    String getBindPhase();
}
