/*
 * Handles a tap on a row of the first-level category list. It moves the check mark from the
 * previously checked row to the tapped one and takes the new selectPos from the row's position
 * tag. It then asks the activity to refresh with that row's id, redraws the list and logs an event
 * with the one-based index.
 */
package com.tmall.wireless.module.category.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import com.tmall.wireless.module.category.TMNewCategoryActivity;
import com.tmall.wireless.util.PageStatistics;

import java.util.HashMap;

class SelectedClickListener implements View.OnClickListener {
    final SimpleSelectedAdapter adapter;

    SelectedClickListener(SimpleSelectedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CheckedTextView checkedTextView = (CheckedTextView) v;
        if (adapter.mPrevSelectedCheckTextView != null) {
            adapter.mPrevSelectedCheckTextView.setChecked(false);
        }
        checkedTextView.setChecked(true);
        // With no tag, selectPos keeps its old value, so the id and index below come from the
        // earlier selection.
        Integer tag = (Integer) checkedTextView.getTag();
        if (tag != null) {
            adapter.selectPos = tag.intValue();
        }
        adapter.mPrevSelectedCheckTextView = (CheckedTextView) v;

        String contentId = adapter.mStringList.get(adapter.selectPos).id;
        ((TMNewCategoryActivity) adapter.mContext).refresh(adapter.selectPos, contentId);
        // Redrawing makes getView reapply the checked state from selectPos, so recycled rows
        // showing other positions are unchecked.
        adapter.notifyDataSetChanged();

        HashMap<String,Object> map = new HashMap<>();
        map.put("content-id", contentId);
        map.put("index", String.valueOf(adapter.selectPos + 1));
        PageStatistics.commitCtrlEvent("Category-Cell-CategoryLevelOne",map);
    }
}
