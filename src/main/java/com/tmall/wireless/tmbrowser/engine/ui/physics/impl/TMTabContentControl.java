/*
 * A tab content area that behaves as a panel in every respect: it adds no members and only
 * forwards each constructor to TMPanelControl, whose init then runs. It is a distinct type
 * implementing ITMTabContentControl, and its absolute child placement, backgrounds, stored density
 * and click handling all come from the panel.
 */
package com.tmall.wireless.tmbrowser.engine.ui.physics.impl;

import android.content.Context;
import android.util.AttributeSet;

import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTabContentControl;

/**
 * TabHost内容区
 * 
 */
public class TMTabContentControl extends TMPanelControl implements ITMTabContentControl
{
    
    /**
     * @see com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMPanelControl#TMPanelControl(android.content.Context)
     */
    public TMTabContentControl(Context context)
    {
        super(context);
    }
    
    /**
     * @see com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMPanelControl#TMPanelControl(android.content.Context, android.util.AttributeSet, int)
     */
    public TMTabContentControl(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
    
    /**
     * @see com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMPanelControl#TMPanelControl(android.content.Context, android.util.AttributeSet)
     */
    public TMTabContentControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
}
