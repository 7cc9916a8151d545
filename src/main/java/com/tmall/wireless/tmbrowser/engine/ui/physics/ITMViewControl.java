/*
 * Base contract shared by the physical controls: background color or image, visibility, and a
 * two-way link to a logic view that other code reads back through getLogicView. The nested helper
 * holds the visibility and click-propagation code that implementing controls call, so each control
 * does not repeat it.
 */
package com.tmall.wireless.tmbrowser.engine.ui.physics;

import android.view.View;

import com.tmall.wireless.tmbrowser.engine.datatype.ITMAction;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;

/**
 * ui物理控件的基类接口定义
 * 
 */
public interface ITMViewControl
{
    /**
     * 为控件设置网络背景图片
     * @param url
     */
    void setBgImage(String url);
    
    /**
     * 设置控件的背景颜色
     * @param color
     */
    void setBgColor(String color);
    
    /**
     * 设置逻辑对象
     * @param viewLogic
     */
    void setLogicView(ITMView viewLogic);
    
    /**
     * 获取逻辑对象
     * @return
     */
    ITMView getLogicView();
    
    /**
     * 设置控件是否可见
     * @param visible
     */
    void setVisible(boolean visible);
    
    /**
     * Nested in an interface, so it is implicitly public and static, and implementing classes can
     * name it without a qualifier.
     */
    static class ViewControlHelper
    {
        /**
         * 可见时设为VISIBLE，否则设为GONE
         * @param view
         * @param visible
         */
        public static void setVisible(View view, boolean visible)
        {
            if (visible)
            {
                view.setVisibility(View.VISIBLE);
            }
            else
            {
                // GONE also removes the view from layout, so siblings close the gap, unlike
                // INVISIBLE.
                view.setVisibility(View.GONE);
            }
        }
        
        /**
         * 从控件的逻辑对象开始沿父级向上传递事件，直到某一级处理了该事件
         */
        public static void handleEvent(ITMAction.TriggerType triggerType, ITMViewControl viewControl)
        {
            if (viewControl != null)
            {
                ITMView logicView = viewControl.getLogicView();
                // A null control is ignored, but its logic view must be non-null because
                // handleAction runs before any null check. Example: if an image's logic view
                // returns false and its parent panel's returns true, the walk stops at the panel;
                // if nothing handles the event, the walk ends when getParent returns null.
                do
                {
                    if (logicView.handleAction(triggerType))
                    {
                        break;
                    }
                    else
                    {
                        logicView = logicView.getParent();
                    }
                } while (logicView != null);
            }
        }
    }
}
