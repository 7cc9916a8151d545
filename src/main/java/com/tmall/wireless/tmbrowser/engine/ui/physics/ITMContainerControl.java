/*
 * Extends the base control contract with adding one child control.
 */
package com.tmall.wireless.tmbrowser.engine.ui.physics;

public interface ITMContainerControl extends ITMViewControl
{
    /**
     * 添加子控件
     * @param viewControl
     */
    void addChild(ITMViewControl viewControl);
}
