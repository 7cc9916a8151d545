/*
 * Absolute-position container: each child control is placed at the x, y, width and height that its
 * own logic view reports. It also keeps a link to its own logic view, sets a background color or
 * URL image, passes clicks up the logic-view chain and stores the density given to
 * setDeviceDensity. A child must be a View with its logic view already set before addChild, and
 * this panel's own logic view must be set before setBgImage or a click.
 */
package com.tmall.wireless.tmbrowser.engine.ui.physics.impl;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsoluteLayout;

import com.tmall.wireless.tmbrowser.engine.datatype.ITMAction;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMPanelControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

import java.net.MalformedURLException;
import java.net.URL;

import com.tmall.wireless.plugin.utils.StringHelper;

/**
 * 此类首先设计用于实现AbsoluteLayout布局
 * 
 */
public class TMPanelControl extends AbsoluteLayout
    implements
        View.OnClickListener,
        ITMPanelControl
{
    
    private ITMView logicView;
    
    /**
     * Starts at 1 until setDeviceDensity replaces it.
     */
    private float density = 1;
    
    private Context context;
    
    public TMPanelControl(Context context)
    {
        super(context);
        init(context);
    }
    
    /**
     * @see android.widget.AbsoluteLayout#AbsoluteLayout(android.content.Context, android.util.AttributeSet, int)
     */
    public TMPanelControl(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }
    
    /**
     * @see android.widget.AbsoluteLayout#AbsoluteLayout(android.content.Context, android.util.AttributeSet)
     */
    public TMPanelControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }
    
    private void init(Context context)
    {
        this.context = context;
        // Registering a click listener makes the panel clickable, so taps on empty areas reach
        // onClick.
        setOnClickListener(this);
    }
    
    @Override
    public void addChild(ITMViewControl viewControl)
    {
        // The child's logic view must already be set, because its geometry is read from there.
        ITMView view = viewControl.getLogicView();
        
        // AbsoluteLayout's default params are its own LayoutParams type, so the cast holds and x
        // and y can be set. Example: a logic view at x 10, y 20, width 100, height 50 places the
        // child at (10, 20) with size 100 by 50, in whatever units the logic view reports.
        LayoutParams params = (LayoutParams)generateDefaultLayoutParams();
        params.x = view.getX();
        params.y = view.getY();
        params.width = view.getWidth();
        params.height = view.getHeight();
        ((View)viewControl).setLayoutParams(params);
        
        this.addView((View)viewControl, params);
    }
    
    @Override
    public void setDeviceDensity(float deviceDensity)
    {
        density = deviceDensity;
    }
    
    @Override
    public void setLogicView(ITMView viewLogic)
    {
        logicView = viewLogic;
    }
    
    @Override
    public ITMView getLogicView()
    {
        return logicView;
    }
    
    /**
     * @see android.view.View#setBackgroundColor(int)
     */
    @Override
    public void setBgColor(String bgColor)
    {
        try
        {
            super.setBackgroundColor(StringHelper.getColor(bgColor));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Override
    public void setBgImage(String bgImage)
    {
        if (null != bgImage)
        {
            try
            {
                URL url = new URL(bgImage);
                ImagePoolBinder binder = logicView.getPage().getImagePoolBinder();
                // A malformed string is caught and nothing is loaded; a null string skips this
                // block entirely.
                binder.setBackgroundDrawable(url.toString(), this);
            }
            catch (MalformedURLException e)
            {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void onClick(View v)
    {
        // The helper calls handleAction on the logic view without a null check, so setLogicView
        // must come first.
        ViewControlHelper.handleEvent(ITMAction.TriggerType.CLICK, this);
    }
    
    @Override
    public void setVisible(boolean visible)
    {
        ViewControlHelper.setVisible(this, visible);
    }
    
}
