/*
 * Image view that loads its picture and its background from URLs through the page's image pool
 * binder and passes clicks up the logic-view chain. setLogicView must be called before setImageUrl
 * or setBgImage, because both reach the binder through logicView.getPage(). setImageUrl
 * center-crops the image and falls back to the raw string when it is not a valid URL, while
 * setBgImage loads nothing for a bad URL.
 */
package com.tmall.wireless.tmbrowser.engine.ui.physics.impl;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.tmall.wireless.tmbrowser.engine.datatype.ITMAction;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMImageControl;

import java.net.MalformedURLException;
import java.net.URL;

import com.tmall.wireless.plugin.utils.StringHelper;

/**
 * 封装的Image控件
 */
public class TMImageControl extends ImageView
    implements
        View.OnClickListener,
        ITMImageControl
{
    private Context context;
    
    private ITMView logicView;
    
    public TMImageControl(Context context)
    {
        super(context);
        init(context);
    }
    
    public TMImageControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }
    
    public TMImageControl(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }
    
    private void init(Context context)
    {
        this.context = context;
        // Registering a click listener also makes the view clickable, so taps reach onClick.
        setOnClickListener(this);
    }
    
    public void setImageUrl(String urlString)
    {
        // CENTER_CROP scales the image to fill the view, keeping its aspect ratio, and trims
        // whatever overflows.
        setScaleType(ScaleType.CENTER_CROP);
        ImagePoolBinder imagePoolBinder = logicView.getPage().getImagePoolBinder();
        String transferedUrl = null;
        try
        {
            // The round trip through URL validates the string and hands the binder the URL's own
            // string form.
            transferedUrl = new URL(urlString).toString();
            imagePoolBinder.setImageDrawable(transferedUrl, this);
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
            // Even when the URL class rejects the string, it is still passed to the binder
            // unchanged.
            imagePoolBinder.setImageDrawable(urlString, this);
        }
    }
    
    /**
     * @see android.view.View#setBackgroundColor(int)
     */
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
                binder.setBackgroundDrawable(url.toString(), this);
            }
            catch (MalformedURLException e)
            {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void setAlpha(int alpha)
    {
        // This calls ImageView's int overload, which applies an alpha of 0 to 255 to the drawn
        // image, not View's float opacity for the whole view.
        super.setAlpha(alpha);
    }
    
    @Override
    public void setLogicView(ITMView viewLogic)
    {
        logicView = viewLogic;
    }
    
    /**
     * @see com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl#getLogicView()
     */
    @Override
    public ITMView getLogicView()
    {
        return logicView;
    }
    
    @Override
    public void onClick(View v)
    {
        // The helper needs a non-null logic view, so setLogicView must come before any click.
        ViewControlHelper.handleEvent(ITMAction.TriggerType.CLICK, this);
    }
    
    @Override
    public void setVisible(boolean visible)
    {
        ViewControlHelper.setVisible(this, visible);
    }
    
}
