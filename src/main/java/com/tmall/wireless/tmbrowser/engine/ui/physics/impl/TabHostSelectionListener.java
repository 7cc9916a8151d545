/*
 * Bridges the title indicator to the tab host control's pager by reaching its shared pager and
 * adapter fields.
 */
package com.tmall.wireless.tmbrowser.engine.ui.physics.impl;

import android.view.View;

import com.tmall.wireless.tmbrowser.engine.ui.widget.tabview.TMTabPageIndicator;

/**
 * A tapped tab title shows its content page in the pager; the pager's page-change listener then
 * selects the tab by its phase.
 */
class TabHostSelectionListener implements TMTabPageIndicator.OnTabSelectedListener
{
    private final TMTabHostControl control;
    
    TabHostSelectionListener(TMTabHostControl control)
    {
        this.control = control;
    }
    
    @Override
    public void onTabSelected(int position, View tab)
    {
        // Positions beyond the adapter's pages are ignored, e.g. position 3 when there are 3
        // pages, so the pager is never asked for a page it lacks.
        if (position < control.tabViewPagerAdapter.getCount())
        {
            control.tabViewPager.setCurrentItem(position);
        }
    }
}
