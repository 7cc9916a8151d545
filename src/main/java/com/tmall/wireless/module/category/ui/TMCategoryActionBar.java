/*
 * ActionBar backed by a view in the activity's layout instead of the platform bar. show, hide,
 * isShowing, getHeight and setBackgroundDrawable act on the view with the id search_title_bar,
 * which is looked up again on every call. Title, subtitle and display options are only stored and
 * returned. List navigation, tabs, icons, logos and custom views are accepted and ignored, and
 * newTab throws.
 */
package com.tmall.wireless.module.category.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SpinnerAdapter;

import com.tmall.wireless.plugin.R;

/**
 * The category screen's own bar: its title bar view (back, search input, menu) in the layout
 * stands for the platform action bar. Show and hide act on that view; the title is kept; tabs,
 * list navigation and custom views are not offered.
 */
public class TMCategoryActionBar extends ActionBar {

    private final Activity activity;
    private CharSequence title;
    private CharSequence subtitle;
    private int displayOptions;

    public TMCategoryActionBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * Looked up on every call instead of being cached, so it follows layout changes; it is null
     * before the content view is set, and every caller checks for that.
     */
    private View bar() {
        return activity.findViewById(R.id.search_title_bar);
    }

    /**
     * Custom views are dropped, which is why getCustomView always returns null.
     */
    @Override
    public void setCustomView(View view) {
    }

    @Override
    public void setCustomView(View view, LayoutParams layoutParams) {
    }

    @Override
    public void setCustomView(int resId) {
    }

    /**
     * Icon and logo calls are accepted and have no effect.
     */
    @Override
    public void setIcon(int resId) {
    }

    @Override
    public void setIcon(Drawable icon) {
    }

    @Override
    public void setLogo(int resId) {
    }

    @Override
    public void setLogo(Drawable logo) {
    }

    /**
     * List navigation is not offered: the adapter and the callback are dropped, and the getters
     * below report no selection and no items.
     */
    @Override
    public void setListNavigationCallbacks(SpinnerAdapter adapter, OnNavigationListener callback) {
    }

    @Override
    public void setSelectedNavigationItem(int position) {
    }

    @Override
    public int getSelectedNavigationIndex() {
        // -1 because no position is ever selected.
        return -1;
    }

    @Override
    public int getNavigationItemCount() {
        return 0;
    }

    /**
     * The title is only stored: the bar view does not show it, and getTitle returns it as set.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public void setTitle(int resId) {
        // Resolved from the activity's resources at call time, so a later configuration change
        // does not update it.
        this.title = activity.getString(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setSubtitle(int resId) {
        this.subtitle = activity.getString(resId);
    }

    @Override
    public void setDisplayOptions(int options) {
        displayOptions = options;
    }

    @Override
    public void setDisplayOptions(int options, int mask) {
        // Only the bits in mask change; e.g. options 0b0100 with mask 0b0110 on a current value of
        // 0b0011 give 0b0101.
        displayOptions = (displayOptions & ~mask) | (options & mask);
    }

    /**
     * The separate display toggles leave displayOptions untouched, so getDisplayOptions reflects
     * only the setDisplayOptions calls.
     */
    @Override
    public void setDisplayUseLogoEnabled(boolean useLogo) {
    }

    @Override
    public void setDisplayShowHomeEnabled(boolean showHome) {
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean showTitle) {
    }

    @Override
    public void setDisplayShowCustomEnabled(boolean showCustom) {
    }

    /**
     * Applied only when the bar view exists, so a call made before the layout is set has no
     * effect.
     */
    @Override
    public void setBackgroundDrawable(Drawable d) {
        View bar = bar();
        if (bar != null) {
            bar.setBackgroundDrawable(d);
        }
    }

    @Override
    public View getCustomView() {
        return null;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public CharSequence getSubtitle() {
        return subtitle;
    }

    @Override
    public int getNavigationMode() {
        // Always standard, matching setNavigationMode, which ignores its argument.
        return NAVIGATION_MODE_STANDARD;
    }

    @Override
    public void setNavigationMode(int mode) {
    }

    @Override
    public int getDisplayOptions() {
        return displayOptions;
    }

    @Override
    public Tab newTab() {
        // Throws instead of returning null, so a caller that builds tabs fails at once; the add,
        // remove and select methods below ignore their tabs.
        throw new UnsupportedOperationException("no tabs on the category bar");
    }

    @Override
    public void addTab(Tab tab) {
    }

    @Override
    public void addTab(Tab tab, boolean setSelected) {
    }

    @Override
    public void addTab(Tab tab, int position) {
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
    }

    @Override
    public void removeTab(Tab tab) {
    }

    @Override
    public void removeTabAt(int position) {
    }

    @Override
    public void removeAllTabs() {
    }

    @Override
    public void selectTab(Tab tab) {
    }

    @Override
    public Tab getSelectedTab() {
        return null;
    }

    @Override
    public Tab getTabAt(int index) {
        return null;
    }

    @Override
    public int getTabCount() {
        return 0;
    }

    /**
     * The height is 0 when the view is missing or not yet laid out.
     */
    @Override
    public int getHeight() {
        View bar = bar();
        return bar == null ? 0 : bar.getHeight();
    }

    @Override
    public void show() {
        View bar = bar();
        if (bar != null) {
            bar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the layout takes back the bar's space while it is hidden.
     */
    @Override
    public void hide() {
        View bar = bar();
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
    }

    /**
     * A missing view counts as not showing.
     */
    @Override
    public boolean isShowing() {
        View bar = bar();
        return bar != null && bar.getVisibility() == View.VISIBLE;
    }

    /**
     * Menu visibility listeners are dropped and never called.
     */
    @Override
    public void addOnMenuVisibilityListener(OnMenuVisibilityListener listener) {
    }

    @Override
    public void removeOnMenuVisibilityListener(OnMenuVisibilityListener listener) {
    }
}
