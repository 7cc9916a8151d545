/*
 * Feeds tab items to a tab bar. Each position's view comes from the item itself, and a view with
 * no usable size gets an equal share of the row. The adapter also records the focused and
 * previously focused items and tells a single observer whenever focus is set.
 */
package com.tmall.wireless.module.search.components.tabs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TMSearchTabAdapter extends BaseAdapter {

    private Context context;

    private List<TMSearchTabItem> data = new ArrayList<TMSearchTabItem>();

    /**
     * The currently focused tab, or null if none has been set.
     */
    private TMSearchTabItem focusedTabItem = null;

    private TMSearchTabItem prvFocusedTabItem = null;

    private FocuseChangedObserver mFocuseChangedObserver = null;

    public TMSearchTabAdapter(Context c, List<TMSearchTabItem> dataSet) {
        context = c;
        data = dataSet;
    }

    public void registerFocuseChangedObserver(FocuseChangedObserver observer) {
        // Only one observer is kept, so registering another one replaces the first.
        this.mFocuseChangedObserver = observer;
    }

    public void setFocusedTabItem(TMSearchTabItem focused) {
        // The previous tab only changes on a real change, so setting the same tab again keeps the
        // older history.
        if (this.focusedTabItem != focused) {
            this.prvFocusedTabItem = this.focusedTabItem;
            this.focusedTabItem = focused;
        }
        // The observer is notified even when the focus did not change.
        if (mFocuseChangedObserver != null) {
            mFocuseChangedObserver.notifiyFocuseChanged();
        }
    }

    public TMSearchTabItem getFocusedTabItem() {
        return this.focusedTabItem;
    }

    public TMSearchTabItem getPrvFocusedTabItem() {
        return this.prvFocusedTabItem;
    }

    public int getIndexOfItemInAdapter(TMSearchTabItem tabItem) {
        // A null or empty list, or a null item, gives -1 without searching.
        if (data == null || data.size() == 0 || tabItem == null) {
            return -1;
        }
        return data.indexOf(tabItem);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the count gives null instead of throwing.
        if (position < getCount()) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, and the item decides whether to reuse its own view.
        View view = data.get(position).getView(context);

        // A view with no layout params, or with a width at or below zero and zero weight, gets
        // width 0, full height and weight 1. For example, three such tabs each take a third of the
        // bar. The cast expects LinearLayout params whenever params are present.
        if (view.getLayoutParams() == null || (view.getLayoutParams().width <= 0 && ((LinearLayout.LayoutParams) view.getLayoutParams()).weight == 0)) {
            view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }

        return view;

    }

    /**
     * A callback that setFocusedTabItem invokes after every focus assignment.
     */
    public static abstract class FocuseChangedObserver {
        public abstract void notifiyFocuseChanged();
    }

}
