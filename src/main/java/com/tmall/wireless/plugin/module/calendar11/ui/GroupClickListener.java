/*
 * Consumes every group header click by returning true, so tapping a header never collapses or
 * expands a group and the groups freshData expands stay open.
 */
package com.tmall.wireless.plugin.module.calendar11.ui;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    final TM11CalendarHomeModel model;

    GroupClickListener(TM11CalendarHomeModel model) {
        this.model = model;
    }

    @Override
    public boolean onGroupClick(ExpandableListView groupView, View selectedView, int groupPosition, long id) {
        return true;
    }
}
