/*
 * A tab strip bound to a ViewPager. It inflates a layout holding a horizontal scroller and a row
 * of tabs, builds one TabView per adapter page, and keeps the selected tab and the pager page in
 * step. Page changes reported by the pager call setCurrentItem, which recolours the tabs, and are
 * then passed to an optional page-change listener and to the reselect listener. onMeasure caps tab
 * widths through a field that each TabView reads while measuring itself. A pager must be bound
 * with setViewPager before setCurrentItem or notifyDataSetChanged is used.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.util.TextMeasureUtils;
import com.tmall.wireless.plugin.utils.ColorUtils;
import com.viewpagerindicator.PageIndicator;

public class TMTabPageIndicator extends LinearLayout implements PageIndicator {
    private static final CharSequence EMPTY_TITLE = "";
    
    private Context context;

    private final View.OnClickListener tabClickListener = new TabClickListener(this);

    private LinearLayout tabLayout;
    ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;

    OnTabReselectedListener tabReselectedListener;

    /**
     * Width cap read by TabView.onMeasure; -1 means no cap.
     */
    private int maxTabWidth;
    /**
     * Kept across tab rebuilds and width changes so the same tab is selected again.
     */
    private int selectedTabIndex;

    public interface OnTabReselectedListener {
        void onTabTitleClick(int position);
        /**
         * Called from onPageSelected on every page selection, not only when the same tab is chosen
         * twice.
         */
        void onTabReselected(int position);
    }
    
    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        tabReselectedListener = listener;
    }

    public TMTabPageIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public TMTabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        ViewGroup root = (ViewGroup) LayoutInflater.from(this.context).inflate(PluginResources.LayoutIds.tm_tab_indicator, null);
        addView(root);
        tabLayout = (LinearLayout) root.findViewById(PluginResources.ViewIds.tabs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An exact width makes the scroller fill its viewport, so weighted tabs stretch across the
        // strip when their total is narrower.
        final boolean lockedExpanded = widthMode == MeasureSpec.EXACTLY;
        HorizontalScrollView scrollView = (HorizontalScrollView) findViewById(PluginResources.ViewIds.tab_indicator);
        scrollView.setFillViewport(lockedExpanded);

        final int count = tabLayout.getChildCount();
        // Example: a width of 1080 caps each tab at 432 with three or more tabs and at 540 with
        // two. A single tab, or an unspecified width mode, removes the cap.
        if (count > 1 && (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)) {
            if (count > 2) {
                maxTabWidth = (int) (MeasureSpec.getSize(widthMeasureSpec) * 0.4f);
            } else {
                maxTabWidth = MeasureSpec.getSize(widthMeasureSpec) / 2;
            }
        } else {
            maxTabWidth = -1;
        }

        final int oldWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int newWidth = getMeasuredWidth();

        // Selecting again after a width change pushes the stored index back to the pager and
        // recolours the tabs.
        if (lockedExpanded && oldWidth != newWidth) {
            setCurrentItem(selectedTabIndex);
        }
    }

    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing. Otherwise this view is removed as listener
        // from the old pager, and the new one must already have an adapter.
        if (viewPager != view) {
            if (viewPager != null) {
                viewPager.setOnPageChangeListener(null);
            }
            final PagerAdapter adapter = view.getAdapter();
            if (adapter == null) {
                throw new IllegalStateException("ViewPager does not have adapter instance.");
            }
            viewPager = view;
            viewPager.setOnPageChangeListener(this);
            notifyDataSetChanged();
        }
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        // Runs even when the pager was already bound and no rebuild happened.
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        selectedTabIndex = item;
        viewPager.setCurrentItem(item);

        updateTabTextColor(item);
    }

    private void updateTabTextColor(int item) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View v = tabLayout.getChildAt(i);
            // Only TabView children are coloured: black for the selected index and grey for the
            // rest. An index outside the tabs therefore leaves every tab grey.
            if (v != null && v instanceof TabView) {
                TabView tv = (TabView) v;
                if (i == item) {
                    tv.setTextColor(ColorUtils.getColor("#000000"));
                } else {
                    tv.setTextColor(ColorUtils.getColor("#AFAFAF"));
                }
            }
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void notifyDataSetChanged() {
        // Rebuilds all tabs from the adapter; a null page title becomes an empty tab.
        tabLayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            if (title == null) {
                title = EMPTY_TITLE;
            }
            addTab(i, title, count);
        }
        if (selectedTabIndex > count) {
            selectedTabIndex = count - 1;
        }
        setCurrentItem(selectedTabIndex);
        requestLayout();
    }

    private void addTab(int index, CharSequence text, int currentTabCount) {
        TabView tabView = new TabView(context);
        tabView.mIndex = index;
        tabView.setFocusable(true);
        tabView.setSingleLine(true);
        tabView.setGravity(Gravity.CENTER);
        tabView.setOnClickListener(tabClickListener);
        tabView.setTextColor(ColorUtils.getColor("#AFAFAF"));
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(PluginResources.Dimen.mother_baby_parent_buy_title_text));
        tabView.setText(text);
        // Padding is 10 raw pixels on each side.
        tabView.setPadding(10, 0, 10, 0);

        tabView.setMinWidth(TextMeasureUtils.getTextLen(context,
                text.toString(),
                R.dimen.tm_default_text_size_middle_middle_ex,
                PluginResources.Color2.white,
                20, 0, 0));

        // Equal weight with WRAP_CONTENT shares any leftover row width equally among the tabs when
        // the row is wider than their content.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.FILL_PARENT, (float) 1);
        tabLayout.addView(tabView, lp);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The tab highlight is synced before either listener hears of the new page.
        setCurrentItem(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
        if (tabReselectedListener != null) {
            tabReselectedListener.onTabReselected(position);
        }
    }

    class TabView extends TextView {
        /**
         * The page position this tab was created for, set by addTab.
         */
        private int mIndex;

        public TabView(Context context) {
            super(context, null);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // A tab wider than maxTabWidth is measured a second time at exactly that width, so no
            // tab exceeds the cap.
            if (maxTabWidth > 0 && getMeasuredWidth() > maxTabWidth) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(maxTabWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        }

        public int getIndex() {
            return mIndex;
        }
    }
}
