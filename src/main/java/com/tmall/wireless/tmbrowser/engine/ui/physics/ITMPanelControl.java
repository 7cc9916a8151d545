package com.tmall.wireless.tmbrowser.engine.ui.physics;

/**
 * Panel物理控件
 * 
 */
public interface ITMPanelControl extends ITMContainerControl
{

    /**
     * 设置手机的密度值
     * @param density
     */
    void setDeviceDensity(float density);
}
