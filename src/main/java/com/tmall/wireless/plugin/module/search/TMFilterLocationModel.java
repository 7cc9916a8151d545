/*
 * Builds the rows of a location picker from string resources and the division tree, and keeps them
 * in three lists. listData is the display list with section header strings mixed in, listTag holds
 * only those header strings, and filterData holds the location names without any headers. All
 * three lists are filled once, from the constructor. getSelectorPosition looks a value up in
 * listData, so its indices include the header rows.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.Context;
import android.content.res.Resources;
import android.widget.BaseAdapter;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.delivery.dataobject.Division;
import com.tmall.wireless.plugin.module.TMModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TMFilterLocationModel extends TMModel {

    private BaseAdapter adapter;

    private Context context;

    private ArrayList<String> listTag;

    private ArrayList<String> listData;

    private ArrayList<String> filterData;

    /** Set when the user edits the price fields of the filter list. */
    boolean changeByPrice;

    public TMFilterLocationModel(Context context) {
        super();
        this.context = context;
        initLists();
    }

    private void initLists() {
        listData = new ArrayList<String>();
        listTag = new ArrayList<String>();
        filterData = new ArrayList<String>();
        loadLocationData();
    }

    /**
     * Rows are appended in a fixed order. listData reads: default location, tag_1, the
     * location_array entries, and then, only when the division query returns children, tag_2, each
     * provincial capital, tag_3 and each division name. For example, two array entries and one
     * province that has a capital give eight rows: 4 before tag_2, then tag_2, the capital, tag_3
     * and the province name.
     */
    private void loadLocationData() {
        Division d = new Division();
        d.getRoot();
        Resources r = context.getResources();
        listData.add(r.getString(PluginResources.StringIds.tm_str_search_filter_default_location));
        listData.add(r.getString(PluginResources.StringIds.tm_str_search_filter_location_tag_1));
        listTag.add(r.getString(PluginResources.StringIds.tm_str_search_filter_location_tag_1));
        String[] locations = r.getStringArray(PluginResources.ArrayResourceIds.location_array);
        listData.addAll(Arrays.asList(locations));
        filterData.addAll(Arrays.asList(locations));
        List<Division> list = d.doQueryChildren();

        if (list != null && list.size() > 0) {
            // Division names are collected separately so that they come after the tag_3 header,
            // below all the capitals.
            ArrayList<String> result = new ArrayList<String>();

            listData.add(r.getString(PluginResources.StringIds.tm_str_search_filter_location_tag_2));
            listTag.add(r.getString(PluginResources.StringIds.tm_str_search_filter_location_tag_2));

            int count = list.size();
            for (int i = 0; i < count; ++i) {
                Division item = list.get(i);
                if (item != null) {
                    Division capital = item.getProvincialCapital();
                    if (capital != null) {
                        listData.add(capital.getDivisionName());
                        // A capital is always shown for display, but it is added to filterData
                        // only when its division has more than one child.
                        if (item.getChildCount() > 1) {
                            filterData.add(capital.getDivisionName());
                        }

                    }
                    result.add(item.getDivisionName());
                }
            }
            listData.add(r.getString(PluginResources.StringIds.tm_str_search_filter_location_tag_3));
            listTag.add(r.getString(PluginResources.StringIds.tm_str_search_filter_location_tag_3));
            listData.addAll(result);
            filterData.addAll(result);
        }

        // Refreshes the attached adapter, if one was set, so it picks up the new rows.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public ArrayList<String> getListTag() {
        return listTag;
    }

    public ArrayList<String> getListData() {
        return listData;
    }

    /**
     * Clears the adapter, listTag and listData; filterData is kept.
     */
    @Override
    public void release() {
        adapter = null;
        listTag = null;
        listData = null;
    }

    /**
     * Linear scan that returns the index of the first listData entry equal to pos, header rows
     * included, or -1 when pos is null or not found.
     */
    public int getSelectorPosition(String pos) {

        if (pos != null) {
            for (int i = 0; i < listData.size(); i++) {

                if (pos.equals(listData.get(i))) {

                    return i;
                }
            }
        }
        return -1;
    }

    public ArrayList<String> getFilterData() {
        return filterData;
    }
}
