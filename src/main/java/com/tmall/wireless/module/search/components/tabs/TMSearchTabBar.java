/*
 * Shows one child view per adapter position and rebuilds those children whenever the adapter
 * reports a data change through the observer it registers. setAdapter unregisters from the old
 * adapter, clears the children, then registers with and fills from the new one. A null adapter
 * leaves the bar empty.
 */
package com.tmall.wireless.module.search.components.tabs;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class TMSearchTabBar extends LinearLayout {

    private BaseAdapter mAdapter = null;

    private DataSetObserver mDataSetObserver = null;

    public TMSearchTabBar(Context context) {
        super(context);
    }

    public TMSearchTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMSearchTabBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(BaseAdapter adapter) {
        // Unregister first so changes in the old adapter no longer rebuild this bar.
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }

        resetTabGroup();
        mAdapter = adapter;
        if (mAdapter != null) {
            // A fresh observer is made for each adapter and kept so it can be unregistered later.
            mDataSetObserver = new TabDataSetObserver();
            mAdapter.registerDataSetObserver(mDataSetObserver);
            updateTabItemsToTabHolder();
        }
        requestLayout();
    }

    private void resetTabGroup() {
        removeAllViews();
    }

    private void updateTabItemsToTabHolder() {
        if (mAdapter != null) {
            // Each slot's old child is removed and passed to getView as convertView, and the
            // returned view is inserted at the same index.
            for (int position = 0; position < mAdapter.getCount(); position++) {
                View itemAtPos = getChildAt(position);
                if (itemAtPos != null) {
                    removeViewAt(position);
                }
                View newView = mAdapter.getView(position, itemAtPos, this);
                if (null != newView) {
                    addView(newView, position);
                }
            }

            //adaptive set view count
            removeViews(mAdapter.getCount(), getChildCount() - mAdapter.getCount());
        } else {
            resetTabGroup();
        }
    }

    /**
     * Only onChanged rebuilds the children; invalidation does nothing beyond the base class.
     */
    class TabDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            updateTabItemsToTabHolder();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    }
}
