/*
 * List adapter whose rows are TextViews, built in code, each showing one string of the data list.
 */
package com.tmall.wireless.plugin.module.tegou;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The schedule drawer: one row per session start time ("HH:mm").
 */
public class TMTegouMenuAdapter extends BaseAdapter {

    private final Context context;
    private List<String> data = new ArrayList<String>();

    public TMTegouMenuAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> data) {
        // A null list becomes an empty one, so the other methods need no null checks. setData
        // doesn't notify the list view, so the caller must call notifyDataSetChanged.
        this.data = data == null ? new ArrayList<String>() : data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reused rows are always TextViews made below, so only new rows get their gravity and size
        // set.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            // The row height is a fixed 48 dp, converted to pixels: 96 at density 2.0.
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (48 * context.getResources().getDisplayMetrics().density)));
        }
        tv.setText(data.get(position));
        return tv;
    }
}
