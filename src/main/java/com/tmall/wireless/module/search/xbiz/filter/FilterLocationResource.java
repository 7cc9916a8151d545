/*
 * Builds the location choices for the filter from Android resources as three LocPart groups, each
 * pairing a tag string with a string array, in the fixed order tag 1, tag 2, tag 3.
 */
package com.tmall.wireless.module.search.xbiz.filter;

import android.app.Activity;
import android.content.res.Resources;

import com.tmall.wireless.module.search.xbiz.filter.internal.LocPart;
import com.tmall.wireless.plugin.R;

import java.util.ArrayList;
import java.util.Arrays;

public class FilterLocationResource {

    /**
     * Needs an Activity only for its Resources, and returns a new list that always has exactly
     * three entries in insertion order.
     */
    public static ArrayList<LocPart> getLocations(Activity activity){
        ArrayList<LocPart> locations = new ArrayList<>();

        Resources res = activity.getResources();
        locations.add(new LocPart(res.getString(R.string.tm_search_filter_location_tag_1),
                Arrays.asList(res.getStringArray(R.array.tm_search_location_array))));
        locations.add(new LocPart(res.getString(R.string.tm_search_filter_location_tag_2),
                Arrays.asList(res.getStringArray(R.array.tm_search_location_city_array))));
        locations.add(new LocPart(res.getString(R.string.tm_search_filter_location_tag_3),
                Arrays.asList(res.getStringArray(R.array.tm_search_location_area_array))));


        return locations;
    }
}
