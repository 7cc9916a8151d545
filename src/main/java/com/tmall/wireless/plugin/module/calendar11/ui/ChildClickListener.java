/*
 * Handles taps on calendar rows. An item that is not marked over, and whose end is not before the
 * model's stored time, first refreshes that time. It then either shows a not-yet-started toast or
 * asks the model to process the item's action.
 */
package com.tmall.wireless.plugin.module.calendar11.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.tmall.wireless.plugin.config.AppConfig;
import com.tmall.wireless.plugin.module.calendar11.data.CalendarItem;
import com.tmall.wireless.plugin.ui.widget.TMToast;

import java.util.Date;

class ChildClickListener implements ExpandableListView.OnChildClickListener {
    final TM11CalendarHomeModel model;

    ChildClickListener(TM11CalendarHomeModel model) {
        this.model = model;
    }

    @Override
    public boolean onChildClick(ExpandableListView arg0, View arg1, int groupPosition, int childPosition,
            long arg4) {
        CalendarItem item = (CalendarItem)model.salesListAdapter.getChild(groupPosition, childPosition);
        // The end check uses the time kept from the last refresh; the fresh time is read only
        // afterwards, for the start check.
        if (!item.isOver && !model.now.after(item.endDate)) {
            if (AppConfig.printLog) {
                model.now = new Date();
            } else {
                model.now = new Date(model.dataManager.getServerTimestamp());
            }
            if (TextUtils.isEmpty(item.action) && model.now.before(item.startDate)) {
                TMToast.makeText(model.activity, "亲，活动还没开始……", 0).show();
            } else {
                model.sendMessage(TM11CalendarHomeModel.MSG_PROCESS_TRIGGER, item.action);
            }
        }
        // Returning true marks every child click as handled, including the ones that were ignored.
        return true;
    }
}
