/*
 * Tab container with a title height defaulting to 80, a selected id, and relayout for a named
 * phase.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic;

public interface ITMTabHost extends ITMContainer {
	
    public int getTitleHeight();
    public String getSelectId();
    public static final int DEFAULT_TITLE_HEIGHT = 80;
    public void reLayoutAtTabPhase(String phase);


}
