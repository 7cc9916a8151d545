package com.tmall.wireless.tmbrowser.engine.ui.physics;

/**
 * TabHost的Title区
 * 
 */
public interface ITMTabTitleControl extends ITMPanelControl
{
    
}
