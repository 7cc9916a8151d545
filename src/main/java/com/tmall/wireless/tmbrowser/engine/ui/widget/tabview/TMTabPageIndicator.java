/*
 * Tab indicator that inflates a layout holding a horizontal scroller and a LinearLayout row, then
 * shows caller-supplied tab views in that row. Callers add views with addTab, then call
 * notifyDataSetChanged, which attaches them with equal weight, tags each with its index and marks
 * the selected one pressed. Selection is shown only through each tab's pressed state, and
 * selectCurrentItemWithNotify also tells the registered listener. When an exact width changes
 * during measuring, the current tab is reported to the listener again.
 */
package com.tmall.wireless.tmbrowser.engine.ui.widget.tabview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tmall.wireless.plugin.PluginResources;

import java.util.ArrayList;
import java.util.List;


/**
 * Tab指示器控件
 * 
 */

public class TMTabPageIndicator extends RelativeLayout {
    
    /**
     * Called by selectCurrentItemWithNotify with the index and view of a valid tab.
     */
    public interface OnTabSelectedListener {
        public void onTabSelected(int position, View tab);
    }
    
    private static final String EMPTY_TITLE = "";
    private int maxTabWidth;
    private int selectedTabIndex = 0;
    private LinearLayout tabLayout;
    private OnTabSelectedListener tabSelectedListener;
    
    private ViewGroup container;
    private Context context;
    
    /**
     * Tabs added by addTab; they appear in tabLayout only once notifyDataSetChanged runs.
     */
    private List<View> tabList = new ArrayList<View>();

    public TMTabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TMTabPageIndicator(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with this as the root attaches the layout to this view and returns the root,
        // so container is this view itself.
        container = (ViewGroup) LayoutInflater.from(this.context).inflate(PluginResources.LayoutIds.tm_tab_indicator, this);
        tabLayout = (LinearLayout) container.findViewById(PluginResources.ViewIds.tabs);
        selectedTabIndex = 0;
    }
    
    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        tabSelectedListener = onTabSelectedListener;
    }
    
    /**
     * One listener instance shared by every tab; notifyDataSetChanged attaches it and tags each
     * tab with its index.
     */
    private final OnClickListener tabClickListener = new TabClickListener(this);

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Only an exact width lets the scroller stretch its content to fill the viewport; with
        // AT_MOST or UNSPECIFIED the tabs keep their wrapped widths.
        final boolean canFillViewport = widthMode == MeasureSpec.EXACTLY;
        // 设置填充可视区域滚动框的填满模式
        HorizontalScrollView tabScroller = (HorizontalScrollView) findViewById(PluginResources.ViewIds.tab_indicator);
        tabScroller.setFillViewport(canFillViewport);

        final int childCount = tabLayout.getChildCount();
        if (childCount > 1 && (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)) {
            if (childCount > 2) {
                maxTabWidth = (int) (MeasureSpec.getSize(widthMeasureSpec) * 0.4f);
            } else {
                maxTabWidth = MeasureSpec.getSize(widthMeasureSpec) / 2;
            }
        } else {
            maxTabWidth = -1;
        }

        // The measured width before and after super.onMeasure is compared to detect a resize.
        final int oldWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int newWidth = getMeasuredWidth();

        // The index passed equals selectedTabIndex, so selectCurrentItem returns early and the
        // only effect is the listener callback.
        if (canFillViewport && oldWidth != newWidth) {
            // Reselect and notify the current tab after a width change
            selectCurrentItemWithNotify(selectedTabIndex);
        }
    }

    /**
     * 设置当前选中项
     */
    public void setCurrentItem(int selectItem) {
        // Out-of-range indices are ignored, and only the index changes: no pressed state is
        // updated, so the new choice shows once notifyDataSetChanged runs.
        if (selectItem < 0 || selectItem >= tabList.size()) 
            return;
        this.selectedTabIndex = selectItem;
    }
    
    /**
     * 获取当前选中项
     */
    public int getCurrentItem() {
        return this.selectedTabIndex;
    }
    
    /**
     * 设置当前位置tag选中
     */
    public void selectCurrentItem(int position) {
        // Bounds come from tabList, but the pressed state is applied to tabLayout children; the
        // two match only after notifyDataSetChanged has added the tabs.
        if (position < 0 || position >= tabList.size())
            return;
        // Without this return, reselecting the current tab would press it and then unpress it in
        // the second update below.
        if (position == selectedTabIndex)
            return;
        // 选中 
        updateTabSelectStatus(position, true);
        // 取消上次选中
        updateTabSelectStatus(selectedTabIndex, false);
        selectedTabIndex = position;
    }
    /**
     * 手动选中条目并通知监听器，位置无效时不通知
     * 
     */
    public final void selectCurrentItemWithNotify(int tabIndex) {
        this.selectCurrentItem(tabIndex);
        if (tabSelectedListener != null) {
            // Checked again because selectCurrentItem returns silently on a bad index; a valid
            // index that is already selected still reaches the listener.
            if (tabIndex >= 0 && tabIndex < tabList.size()) {
                tabSelectedListener.onTabSelected(tabIndex, tabList.get(tabIndex));
            }
        }
    }

    /**
     * 更新选中状态
     * 
     * @param position
     *            tag
     */
    private void updateTabSelectStatus(int position, boolean select) {
        // getChildAt returns null for an index outside the row, for example before the tabs are
        // attached, so that case is skipped.
        View tabView = tabLayout.getChildAt(position);
        if (tabView != null) {
            tabView.setPressed(select);
        }
    }

    /**
     * 清除Tab信息
     */
    public void clear() {
        tabLayout.removeAllViews();
        tabList.clear();
    }

    public void addTab(View view) {
        // The tab's background is replaced with the indicator drawable; the tab stays off screen
        // until notifyDataSetChanged.
        view.setBackgroundDrawable(context.getResources().getDrawable(PluginResources.DrawableIds.vpi__tab_indicator));
        tabList.add(view);
    }
    
    /**
     * 刷新内容
     */
    public void notifyDataSetChanged() {
        final int tabCount = tabList.size();
        View tabView;
        for (int i = 0; i < tabCount; i++) {
            tabView = tabList.get(i);
            tabView.setOnClickListener(tabClickListener);
            // The tag holds the tab's index in the list.
            tabView.setTag(i);
            
            if (selectedTabIndex == i) {
                tabView.setPressed(true);
            } else {
                tabView.setPressed(false);
            }
            // 动态的设置layout_weight
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.gravity = 15;
            // Each tab gets weight 1 with wrapped width and full height, so spare row width is
            // split equally among the tabs.
            tabLayout.addView(tabView, params);
        }
        // Clamps a selection left past the end: with 3 tabs, index 4 becomes 2; with no tabs it
        // becomes -1, which the next check resets.
        if (selectedTabIndex >= tabCount) {
            selectedTabIndex = tabCount - 1;
            selectCurrentItem(selectedTabIndex);
        } 
        // Reached with an empty list after the clamp above, where tabCount 0 gives -1 and the
        // index is reset to 0.
        if (selectedTabIndex < 0) {
            selectedTabIndex = 0;
            selectCurrentItem(selectedTabIndex);
        }
    }
}
