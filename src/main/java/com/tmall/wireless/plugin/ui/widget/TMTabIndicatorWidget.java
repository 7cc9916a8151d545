/*
 * Draws a single indicator image under the selected tab of an evenly divided strip. Tab count and
 * indicator width fraction come from XML attributes or setTabNum. onSizeChanged derives tab width,
 * indicator width and a centring pad from the view width. setFocusTab reuses those values to move
 * the indicator, optionally sliding it. Layout changes are applied through runnables posted to a
 * handler with a 50 ms delay.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.animation.AnimationHelper;

public class TMTabIndicatorWidget extends AbsoluteLayout
{
    private final static int DEFAULT_TAB_NUM = 1;
    private final static int DEFAULT_FOCUS = 0;
    private static final int DEFAULT_INTERVAL = 300;
    
    private int tabNum = DEFAULT_TAB_NUM;
    private int focusTab = 0;
    ImageView indicator;
    private int tabWidth;
    private int indicatorWidth;
    private int pad;
    private Context context;
    private final static float DEFAULT_WIDTH_PERCENTAGE = 1.0f;
    private float widthPercentage = DEFAULT_WIDTH_PERCENTAGE;
    private final static long DELAY = 50;
    private Handler handler = new Handler();
    
    public int getTabNum(){
        return tabNum;
    }
    
    public void setTabNum(int num){
        // Takes effect at the next onSizeChanged; the stored widths are not recomputed here.
        tabNum = num;
    }
    
    public int getFocusTab(){
        return focusTab;
    }
    
    public void setFocusTab(int focus){
        setFocusTab(focus, true);
    }
    
    /**
     * 设置当前焦点Tab
     */
    public void setFocusTab(int focus, boolean animate){
        if(focusTab != focus){
            focusTab = focus;
        }
        
        // The indicator is repositioned even when the focus index is unchanged.
        moveIndicator(animate);
    }

    public TMTabIndicatorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    public TMTabIndicatorWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public TMTabIndicatorWidget(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        if(attrs != null){
            TypedArray ta = context.obtainStyledAttributes(attrs, PluginResources.Styleable.tm_TabIndicatorWidget);
            // Missing attributes fall back to one tab and full width.
            tabNum = ta.getInt(PluginResources.Styleable.tm_TabIndicatorWidget_tabNum, DEFAULT_TAB_NUM);
            widthPercentage = ta.getFloat(PluginResources.Styleable.tm_TabIndicatorWidget_widthPercentage, DEFAULT_WIDTH_PERCENTAGE);
            ta.recycle();
        }
        indicator = new ImageView(context);
        indicator.setScaleType(ImageView.ScaleType.CENTER_CROP);
        indicator.setImageResource(R.drawable.tm_tab_bar_indicator);
        addView(indicator, generateDefaultLayoutParams());
    }
    
    /* (non-Javadoc)
     * @see android.view.View#onSizeChanged(int, int, int, int)
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // tabNum != 0 keeps the divisions below from dividing by zero. A zero-sized view leaves
        // the old layout values in place.
        if(w > 0 && h > 0 && indicator != null && tabNum != 0){
            LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
            tabWidth = w/tabNum;
            // Example: w 720, tabNum 3 and widthPercentage 0.5 give tabWidth 240, indicatorWidth
            // 120 and pad 60, so focusTab 1 puts the indicator at x 300.
            indicatorWidth = (int) (w*widthPercentage/tabNum);
            pad = (tabWidth - indicatorWidth) / 2;
            lp.width = indicatorWidth;
            lp.height = h;
            lp.x = tabWidth * focusTab + pad;
            lp.y = 0;
            handler.postDelayed(new IndicatorLayoutUpdater(this, lp), DELAY);
        }
    }

    private void moveIndicator(boolean animate){
        // Uses tabWidth and pad from the last onSizeChanged. Before the first size change both are
        // 0, so x is 0.
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        int oldX = lp.x;
        lp.x = tabWidth * focusTab + pad;
        handler.postDelayed(new IndicatorLayoutUpdaterAlt(this, lp), DELAY);
        if(animate){
            // The slide runs from oldX-lp.x to 0 over DEFAULT_INTERVAL ms. Moving from tab 0 to
            // tab 2 with the numbers above passes 60-540 = -480.
            Animation ani = AnimationHelper.getAbsoluteHorizontalSlideAnimation(oldX-lp.x, 0, DEFAULT_INTERVAL);
            AnimationHelper.startAnimation(indicator, ani, 0, null);
        }
    }
}
