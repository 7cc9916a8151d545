/*
 * Builds the fixed list of location filter groups for the search filter screen from string
 * resources. The constructor fills the list right away, so getLocations returns all three groups
 * as soon as the model exists. An adapter set later through setAdapter is not notified of that
 * first load. onDestroy drops the adapter reference.
 */
package com.tmall.wireless.module.search.model;

import android.content.res.Resources;
import android.widget.BaseAdapter;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.module.search.TMLocPart;
import com.tmall.wireless.plugin.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * <b>地址选择Model</b>
 * <p/>
 */
public class TMFilterLocationModel extends TMModel {

    /**
     * 数据源
     */
    private ArrayList<TMLocPart> parts;

    /**
     * 适配器
     */
    private BaseAdapter adapter;

    public TMFilterLocationModel(TMActivity activity) {
        super(activity);
        init();
    }

    /**
     * 初始化数据
     */
    private void init() {
        parts = new ArrayList<TMLocPart>();
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        Resources res = activity.getResources();

        // Each group pairs a tag title with a whole resource array, added in the order tag_1,
        // tag_2, tag_3, which is the order getLocations returns.
        parts.add(new TMLocPart(res.getString(R.string.tm_search_filter_location_tag_1),
                                Arrays.asList(res.getStringArray(R.array.tm_search_location_array))));
        parts.add(new TMLocPart(res.getString(R.string.tm_search_filter_location_tag_2),
                                Arrays.asList(res.getStringArray(R.array.tm_search_location_city_array))));
        parts.add(new TMLocPart(res.getString(R.string.tm_search_filter_location_tag_3),
                                Arrays.asList(res.getStringArray(R.array.tm_search_location_area_array))));

        // On the constructor path setAdapter cannot have run yet, so adapter is null and no
        // refresh happens.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 获取数据源
     */
    public ArrayList<TMLocPart> getLocations() {
        return parts;
    }


    @Override
    public void onDestroy() {
        // The adapter reference is cleared before the superclass teardown, so this model no longer
        // holds the view-side object.
        adapter = null;
        super.onDestroy();
    }
}
