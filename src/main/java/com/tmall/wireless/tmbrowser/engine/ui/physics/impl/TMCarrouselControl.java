/*
 * Hosts a carousel: an inflated layout holding a multi-screen scroll view for the pages and a
 * scroller control that is told the page count. Child controls are added straight into the scroll
 * view as pages, and the auto-scroll, interval and circular settings are forwarded to it
 * unchanged. After all children are added, startScroll hands the page count to the scroller and
 * shows the first page. Clicks on the control are passed up the logic-view chain as CLICK events,
 * and the logic view must be set before setBgImage or a click.
 */
package com.tmall.wireless.tmbrowser.engine.ui.physics.impl;

import com.tmall.wireless.plugin.R;
import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.taobao.util.TaoLog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.tmall.wireless.tmbrowser.engine.datatype.ITMAction;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMCarrouselControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;
import com.tmall.wireless.tmbrowser.engine.ui.widget.multiscreenview.TMMultiScreenView;
import com.tmall.wireless.tmbrowser.engine.ui.widget.multiscreenview.TMMultiScreenViewScroller;

import java.net.MalformedURLException;
import java.net.URL;

import com.tmall.wireless.plugin.utils.StringHelper;

/**
 * 用于实现轮播的控件
 */
public class TMCarrouselControl extends RelativeLayout
    implements
        View.OnClickListener,
        ITMCarrouselControl
{
    private static final String TAG = "TMCarrouselControl";
    
    public TMMultiScreenView scrollView;
    
    public TMMultiScreenViewScroller scrollController;
    
    private Context context;
    
    /**
     * Null until setLogicView; setBgImage dereferences it through getPage.
     */
    private ITMView logicView;
    
    public TMCarrouselControl(Context context)
    {
        super(context);
        init(context);
    }
    
    /**
     * @param context
     * @param attrs
     * @param defStyle
     * @see android.widget.RelativeLayout#RelativeLayout(android.content.Context, android.util.AttributeSet,
     * int)
     */
    public TMCarrouselControl(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }
    
    /**
     * @see android.widget.RelativeLayout#RelativeLayout(android.content.Context, android.util.AttributeSet)
     */
    public TMCarrouselControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }
    
    /**
     * Every constructor runs this, so scrollView and scrollController exist before any setter, and
     * each setter that forwards to scrollView relies on that.
     */
    private void init(Context context)
    {
        this.context = context;
        
        this.setOnClickListener(this);
        
        LayoutInflater inflater =
            (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's views to this RelativeLayout, so
        // findViewById below finds them.
        inflater.inflate(R.layout.tmbrowser_carrousel, this);
        
        scrollView = (TMMultiScreenView)findViewById(R.id.browser_carrousel_scrollview);
        
        scrollController =
            (TMMultiScreenViewScroller)findViewById(R.id.browser_carrousel_contoller);
        
        scrollView.addOnScrollListener(new ScrollListener(this));
        scrollView.setOnItemClick(new ItemClickListener(this));
        
        // Whatever the scroll view holds after inflation is cleared here, so its pages come only
        // from addChild.
        scrollView.destory();
        scrollView.removeAllViews();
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
                // A malformed string is caught here and nothing is loaded; a null string skips the
                // whole block.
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
    public void setLogicView(ITMView viewLogic)
    {
        logicView = viewLogic;
    }
    
    @Override
    public ITMView getLogicView()
    {
        return logicView;
    }
    
    @Override
    public void addChild(ITMViewControl viewControl)
    {
        if (viewControl instanceof View)
        {
            // Each child becomes one page in call order, so the first control added is page 0.
            scrollView.addView((View)viewControl);
        }
        else
        {
            // A control that is not a View cannot be placed, so it is logged and dropped, and the
            // page count in startScroll leaves it out.
            TaoLog.Loge(TAG, "add a view not instanceof View in TMCarrouselControl");
        }
    }
    
    @Override
    public void setAutoScroll(boolean autoScroll)
    {
        scrollView.setAutoScroll(autoScroll);
    }
    
    @Override
    public void setScrollInterval(int interval)
    {
        scrollView.setScrollInterval(interval);
    }
    
    @Override
    public void setIfCircle(boolean ifCircle)
    {
        scrollView.setIfCircle(ifCircle);
    }
    
    @Override
    public void startScroll()
    {
        // The count is read at call time, so calling this before every addChild leaves the
        // scroller with too few pages. Example: with three children added, the scroller gets 3 and
        // the view snaps to page 0.
        int childCount = scrollView.getChildCount();
        scrollController.setNumPages(childCount);
        scrollView.snapToScreen(0);
    }
    
    @Override
    public void onClick(View v)
    {
        // Requires setLogicView first, since the helper calls handleAction on the logic view
        // without a null check.
        ViewControlHelper.handleEvent(ITMAction.TriggerType.CLICK, this);
    }
    
    @Override
    public void setVisible(boolean visible)
    {
        ViewControlHelper.setVisible(this, visible);
    }
    
}
