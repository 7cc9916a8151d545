/*
 * Draws a tab bar underline as an ImageView inside an AbsoluteLayout, placed under the focused
 * tab. The tab count and the indicator's share of a tab's width come from styled attributes.
 * onSizeChanged works out tab width, indicator width and side padding, and setFocusTab moves the
 * indicator to the chosen tab, optionally with a slide animation. Layout changes are posted with a
 * 50 ms delay through TabIndicatorLayoutTask and TabIndicatorLayoutTask2.
 */
package com.tmall.wireless.plugin.module.search.ui;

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

public class TMSearchTabIndicatorWidget extends AbsoluteLayout {
  private static final int DEFAULT_TAB_NUM = 1;
  private static final int DEFAULT_FOCUS = 0;
  /**
   * Indicator width as a fraction of one tab; 1 fills the tab.
   */
  private static final float DEFAULT_WIDTH_PERCENTAGE = 1;
  private static final int DEFAULT_INTERVAL = 300;
  private static final long DELAY = 50;

  private int tabNum = DEFAULT_TAB_NUM;
  private int focusTab = DEFAULT_FOCUS;
  private int tabWidth;
  private int indicatorWidth;
  private int pad;
  private float widthPercentage = DEFAULT_WIDTH_PERCENTAGE;
  private Context context;
  private Handler handler = new Handler();
  ImageView indicator;

  public TMSearchTabIndicatorWidget(Context context) {
    super(context);
    init(context, null);
  }

  public TMSearchTabIndicatorWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public TMSearchTabIndicatorWidget(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  public int getTabNum() {
    return tabNum;
  }

  public void setTabNum(int num) {
    this.tabNum = num;
  }

  public int getFocusTab() {
    return focusTab;
  }

  public void setFocusTab(int tabIndex) {
    setFocusTab(tabIndex, true);
  }

  /**
   * Moves the indicator even when the tab is unchanged, re-posting its layout.
   */
  public void setFocusTab(int tabIndex, boolean animated) {
    if (this.focusTab != tabIndex) {
      this.focusTab = tabIndex;
    }
    this.moveIndicator(animated);
  }

  private void init(Context context, AttributeSet attrs) {
    this.context = context;
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, PluginResources.Styleable.tm_TabIndicatorWidget);
      tabNum = a.getInt(PluginResources.Styleable.tm_TabIndicatorWidget_tabNum, DEFAULT_TAB_NUM);
      widthPercentage = a.getFloat(PluginResources.Styleable.tm_TabIndicatorWidget_widthPercentage, DEFAULT_WIDTH_PERCENTAGE);
      a.recycle();
    }
    // Default AbsoluteLayout params are wrap-content at (0, 0) until onSizeChanged sets size and
    // position.
    indicator = new ImageView(context);
    indicator.setScaleType(ImageView.ScaleType.CENTER_CROP);
    indicator.setImageResource(R.drawable.tm_tab_bar_indicator);
    this.addView(indicator, this.generateDefaultLayoutParams());
  }

  /**
   * Skips zero sizes and a zero tab count, which would divide by zero. Width 300, 3 tabs and a 0.5
   * share give tabWidth 100, indicatorWidth 50 and pad 25, so focused tab 1 puts the indicator at
   * x 125. The params object is changed in place and a task is posted to apply it.
   */
  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    if (w > 0 && h > 0 && indicator != null && tabNum != 0) {
      AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) indicator.getLayoutParams();
      tabWidth = w / tabNum;
      indicatorWidth = (int) (w * widthPercentage / tabNum);
      pad = (tabWidth - indicatorWidth) / 2;
      lp.width = indicatorWidth;
      lp.height = h;
      lp.x = tabWidth * focusTab + pad;
      lp.y = 0;
      handler.postDelayed(new TabIndicatorLayoutTask(TMSearchTabIndicatorWidget.this, lp), DELAY);
    }
  }

  /**
   * Sets the final x at once and passes the offset oldx - newx and 0.0 to the slide animation.
   * Going from tab 0 to tab 2 with tabWidth 100 and pad 25, oldx 25 and newx 225 give -200.
   * tabWidth and pad stay 0 until onSizeChanged runs, so an earlier call places x at 0.
   */
  private void moveIndicator(boolean animated) {
    AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) indicator.getLayoutParams();
    int oldx = lp.x;
    int newx = tabWidth * focusTab + pad;
    lp.x = newx;
    handler.postDelayed(new TabIndicatorLayoutTask2(TMSearchTabIndicatorWidget.this, lp), DELAY);
    if (animated) {
      Animation slideAnimation = AnimationHelper.getAbsoluteHorizontalSlideAnimation(oldx - newx, 0.0F, DEFAULT_INTERVAL);
      AnimationHelper.startAnimation(indicator, slideAnimation, 0, null);
    }
  }
}
