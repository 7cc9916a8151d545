package com.tmall.wireless.tmbrowser.engine.ui.physics;

/**
 * TabHost的内容区
 * 
 */
public interface ITMTabContentControl extends ITMPanelControl
{
    
}
